package app.operator2;

/**
 * Holds the state of checkUnboundHaulTruck while it is suspended, so it can continue from the
 * saved label.
 */
public final class ResumableContinuation extends n5.c_2 {
    public Object result;
    public int resumeLabel;
    public final PairingViewModel viewModel;

    public ResumableContinuation(PairingViewModel pairingViewModel, n5.c_2 continuation) {
        super(continuation);
        this.viewModel = pairingViewModel;
    }

    @Override
    public final Object q(Object obj) {
        // The resumed value is stored before re-entry so the suspend function can read it at its
        // saved label.
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.resumeLabel |= Integer.MIN_VALUE;
        // A null argument is passed because the function takes its earlier inputs from this
        // continuation.
        return PairingViewModel.checkUnboundHaulTruck(this.viewModel, null, this);
    }
}
