/*
 * Continuation frame for resolveStarting: q stores the resumed result, sets the sign bit of state
 * and re-enters resolveStarting with a null argument and this frame, whose repository field holds
 * an OpenFueling across the suspension.
 */
package app.fuel;

import fueling.OpenFueling;

public final class FuelTargetCheckContinuation extends n5.c_2 {
    public OpenFueling repository;

    public Object result;

    public int state;

    public final FuelTruckViewModel viewModel;

    public FuelTargetCheckContinuation(FuelTruckViewModel fuelTruckViewModel, n5.c_2 continuation) {
        super(continuation);
        this.viewModel = fuelTruckViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.resolveStarting(null, this);
    }
}
