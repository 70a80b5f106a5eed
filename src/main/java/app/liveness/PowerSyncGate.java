/*
 * Holds a power-state monitor and a sync scheduler. Both are required to be non-null at
 * construction.
 */
package app.liveness;

import v5.Intrinsics;

public final class PowerSyncGate {
    public final PowerStateMonitor powerStateMonitor;
    public final SyncScheduler syncScheduler;

    public PowerSyncGate(PowerStateMonitor powerStateMonitor, SyncScheduler syncScheduler) {
        Intrinsics.checkNotNullParameter("powerStateMonitor", powerStateMonitor);
        Intrinsics.checkNotNullParameter("syncScheduler", syncScheduler);
        this.powerStateMonitor = powerStateMonitor;
        this.syncScheduler = syncScheduler;
    }
}
