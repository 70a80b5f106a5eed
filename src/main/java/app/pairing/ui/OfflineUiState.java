/*
 * Immutable snapshot of the offline flag and two buffered counts, with value equality over all
 * three fields.
 */
package app.pairing.ui;


import logging.ErrorLogger;

public final class OfflineUiState {

    public final boolean offline;

    public final int bufferEvents;

    public final int bufferGps;

    /**
     * The constructor takes the counts first and offline last, unlike the field order.
     */
    public OfflineUiState(int bufferEvents, int bufferGps, boolean offline) {
        this.offline = offline;
        this.bufferEvents = bufferEvents;
        this.bufferGps = bufferGps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineUiState)) {
            return false;
        }
        OfflineUiState offlineUiState = (OfflineUiState) obj;
        if (this.offline != offlineUiState.offline) {
            return false;
        }
        if (this.bufferEvents == offlineUiState.bufferEvents && this.bufferGps == offlineUiState.bufferGps) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares. It starts from offline's hash times
        // 31, mixes in bufferEvents through ErrorLogger.hashInt, and adds bufferGps's hash. A
        // field added to equals must be added here too.
        return Integer.hashCode(this.bufferGps) + ErrorLogger.hashInt(this.bufferEvents, Boolean.hashCode(this.offline) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OfflineUiState(offline=");
        sb.append(this.offline);
        sb.append(", bufferEvents=");
        sb.append(this.bufferEvents);
        sb.append(", bufferGps=");
        return ErrorLogger.finishWithInt(sb, this.bufferGps, ")");
    }
}
