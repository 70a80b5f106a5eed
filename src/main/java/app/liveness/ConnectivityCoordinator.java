/*
 * Bundles a connectivity monitor, a sync scheduler and an update-check nudge sender, each
 * null-checked at construction. It also carries two mutable flags that the constructor leaves at
 * their defaults.
 */
package app.liveness;

import L4.UpdateCheckNudgeSender;
import v5.Intrinsics;

public final class ConnectivityCoordinator {
    public final ConnectivityMonitor connectivityMonitor;
    public final SyncScheduler syncScheduler;
    /**
     * Boxed, so it can hold a third state: null until a connected or disconnected value is first
     * assigned.
     */
    public Boolean lastConnected;
    /**
     * Starts false, and the constructor never sets it.
     */
    public boolean nudgeSent;
    public final UpdateCheckNudgeSender updateCheckNudgeSender;

    public ConnectivityCoordinator(ConnectivityMonitor connectivityMonitor, SyncScheduler syncScheduler,
                                   UpdateCheckNudgeSender updateCheckNudgeSender) {
        Intrinsics.checkNotNullParameter("connectivityMonitor", connectivityMonitor);
        Intrinsics.checkNotNullParameter("syncScheduler", syncScheduler);
        Intrinsics.checkNotNullParameter("updateCheckNudgeSender", updateCheckNudgeSender);
        this.connectivityMonitor = connectivityMonitor;
        this.syncScheduler = syncScheduler;
        this.updateCheckNudgeSender = updateCheckNudgeSender;
    }
}
