/*
 * Continuation frame for openSession that keeps its owner, scope, fetched pairing, equipmentId and
 * marker across suspensions. Here the sign bit goes into flags rather than state, and q re-enters
 * openSession with null arguments and this frame.
 */
package app.fuel;

import app.equipment.DevicePairing;
import fueling.FuelingMarker;

public final class FuelTargetSyncContinuation extends n5.c_2 {
    public FuelTruckViewModel owner;

    public G5.w_2 scope;

    public DevicePairing fetched;

    public String equipmentId;

    public FuelingMarker marker;

    public int state;

    public Object result;

    public int flags;

    public final FuelTruckViewModel viewModel;

    public FuelTargetSyncContinuation(FuelTruckViewModel fuelTruckViewModel, n5.c_2 continuation) {
        super(continuation);
        this.viewModel = fuelTruckViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.viewModel.openSession(null, null, null, this);
    }
}
