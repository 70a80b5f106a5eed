/*
 * Continuation frame for the static FuelTruckViewModel.writeFuel: q records the resumed result,
 * sets the sign bit of state and calls writeFuel again with a null argument and this frame.
 */
package app.fuel;

public final class FuelTargetSaveContinuation extends n5.c_2 {
    public Object result;

    public int state;

    public final FuelTruckViewModel viewModel;

    public FuelTargetSaveContinuation(FuelTruckViewModel fuelTruckViewModel, n5.c_2 continuation) {
        super(continuation);
        this.viewModel = fuelTruckViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return FuelTruckViewModel.writeFuel(this.viewModel, null, this);
    }
}
