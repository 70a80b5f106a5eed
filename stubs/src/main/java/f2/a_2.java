package f2;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

/**
 * Adapter: WorkManager's broadcast-receiver constraint trackers (BatteryChargingTracker,
 * BatteryNotLowTracker, StorageNotLowTracker, merged under one shrunk name): {@code g} tells which
 * (0 charging, 1 battery not low, 2 storage not low), {@code d} is ConstraintTracker.setState on the
 * real tracker it holds.
 */
public final class a_2 {
    public final int g;
    @SuppressWarnings("rawtypes")
    public final ConstraintTracker real;

    @SuppressWarnings("rawtypes")
    public a_2(int g, ConstraintTracker real) {
        this.g = g;
        this.real = real;
    }

    /** setState */
    @SuppressWarnings("unchecked")
    public void d(Object state) {
        real.setState(state);
    }
}
