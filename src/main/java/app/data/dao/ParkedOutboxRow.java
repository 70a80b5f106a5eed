/*
 * Immutable value holding a kind string, a creation time and an attempt count, with equality, hash
 * code and string form all derived from the three fields.
 */
package app.data.dao;

public final class ParkedOutboxRow {
    public final int attempts;
    public final long createdAt;
    public final String kind;

    public ParkedOutboxRow(int i10, long j9, String str) {
        v5.p_2.f("kind", str);
        this.kind = str;
        this.createdAt = j9;
        this.attempts = i10;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkedOutboxRow)) {
            return false;
        }
        ParkedOutboxRow parkedOutboxRow = (ParkedOutboxRow) obj;
        // Equal only when kind, createdAt and attempts all match; kind is compared through
        // v5.p_2.a.
        return v5.p_2.a(this.kind, parkedOutboxRow.kind) && this.createdAt == parkedOutboxRow.createdAt && this.attempts == parkedOutboxRow.attempts;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.attempts) + logging.ErrorLogger.hashLong(this.kind.hashCode() * 31, 31, this.createdAt);
    }

    @Override
    public final String toString() {
        return "ParkedOutboxRow(kind=" + this.kind + ", createdAt=" + this.createdAt + ", attempts=" + this.attempts + ")";
    }
}
