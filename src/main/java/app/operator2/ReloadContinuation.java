/*
 * Continuation for PairingViewModel.unpairGear that stores the resumed result, the label and one
 * view model slot.
 */
package app.operator2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public PairingViewModel L$0;
    public Object result;
    public int label;
    public final PairingViewModel this$0;

    public ReloadContinuation(PairingViewModel pairingViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pairingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit on label flags the re-entry into unpairGear made on the next line.
        this.label |= Integer.MIN_VALUE;
        return PairingViewModel.unpairGear(this.this$0, this);
    }
}
