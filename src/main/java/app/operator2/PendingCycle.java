/*
 * Ties a CycleSnapshot to a rowIds value of type G5.n_2 and a toast sequence number, as a value
 * compared on all three.
 */
package app.operator2;

import G5.n_2;

public final class PendingCycle {
    public final n_2 rowIds;
    public final CycleSnapshot snapshot;
    public final long toastSeq;

    public PendingCycle(n_2 rowIds, CycleSnapshot snapshot, long toastSeq) {
        this.rowIds = rowIds;
        this.snapshot = snapshot;
        this.toastSeq = toastSeq;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCycle)) {
            return false;
        }
        PendingCycle pendingCycle = (PendingCycle) obj;
        // rowIds and snapshot are compared by calling their own equals, so both must be non-null
        // on this object. toastSeq is compared as a long.
        if (!this.rowIds.equals(pendingCycle.rowIds) || !this.snapshot.equals(pendingCycle.snapshot) || this.toastSeq != pendingCycle.toastSeq) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (rowIds*31 + snapshot)*31 + Long.hashCode(toastSeq).
        return Long.hashCode(this.toastSeq) + ((this.snapshot.hashCode() + (this.rowIds.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PendingCycle(rowIds=");
        sb.append(this.rowIds);
        sb.append(", snapshot=");
        sb.append(this.snapshot);
        sb.append(", toastSeq=");
        return logging.ErrorLogger.finishWithLong(this.toastSeq, ")", sb);
    }
}
