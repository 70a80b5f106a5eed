/*
 * Holds two int counts, synced and remaining, which are compared and hashed together.
 */
package app.equipment;

public final class SyncResult {
    public final int synced;
    public final int remaining;

    public SyncResult(int synced, int remaining) {
        this.synced = synced;
        this.remaining = remaining;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncResult)) {
            return false;
        }
        SyncResult syncResult = (SyncResult) obj;
        // Both counts must match, so 0 synced with 5 remaining differs from 5 synced with 0
        // remaining.
        return this.synced == syncResult.synced && this.remaining == syncResult.remaining;
    }

    @Override
    public final int hashCode() {
        // synced is folded first: synced 2 and remaining 3 give 2 * 31 + 3 = 65.
        return Integer.hashCode(this.remaining) + (Integer.hashCode(this.synced) * 31);
    }

    @Override
    public final String toString() {
        return "SyncResult(synced=" + this.synced + ", remaining=" + this.remaining + ")";
    }
}
