/*
 * Picks the sync banner's state from four figures. The checks run in priority order, so a blocked
 * mine hides rejections and rejections hide the queue.
 */
package app.operator.ui;

import app.renmeza.SyncState;

/** The status chips' states as the operator screens derive them from the sync's figures. */
public final class OperatorStates {
    private OperatorStates() {
    }

    /**
     * The sync state the Wi-Fi and sync banner shows: a mine that blocks the sync wins, then a streak
     * of records the server refused; queued records are sending while the link is up and buffered
     * while it is down; nothing queued is synced.
     */
    public static SyncState syncStateFor(int pendingCount, int rejectStreak, boolean reachable, boolean mineBlocked) {
        if (mineBlocked) {
            return SyncState.MineBlocked;
        }
        if (rejectStreak > 0) {
            return SyncState.Rejected;
        }
        // For example, 3 pending, no rejections and the link down give Buffered; a reject streak
        // of 1 gives Rejected whatever is pending. Zero or negative counts are treated as none.
        if (pendingCount > 0) {
            return reachable ? SyncState.Syncing : SyncState.Buffered;
        }
        return SyncState.Synced;
    }
}
