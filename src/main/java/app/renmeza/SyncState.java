/*
 * Constant order matters, because StatusChips.d chooses chip colors by ordinal.
 */
package app.renmeza;

public enum SyncState {
    Synced,
    Syncing,
    Buffered,
    MineBlocked,
    Rejected
}
