/*
 * Continuation frame for handleAct that keeps the owner, argument and timeMs across a suspension.
 * Its q stores the result, sets the sign bit of state and re-enters handleAct with null and zero
 * arguments plus this frame.
 */
package app.fuel;

public final class FuelTargetLoadContinuation extends n5.c_2 {
    public FuelTruckViewModel owner;

    public Object arg;

    public long timeMs;

    public Object result;

    public int state;

    public final FuelTruckViewModel viewModel;

    public FuelTargetLoadContinuation(FuelTruckViewModel fuelTruckViewModel, n5.c_2 continuation) {
        super(continuation);
        this.viewModel = fuelTruckViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.handleAct(null, null, null, 0L, this);
    }
}
