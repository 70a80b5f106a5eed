/*
 * Immutable failure result carrying a FailureReason. It equals another SyncFailed only when both
 * reasons are the same reference, and it takes its hash and text from that reason.
 */
package app.equipment2;

import app.equipment.FailureReason;

public final class SyncFailed implements AssignmentDao {

    public final FailureReason reason;

    public SyncFailed(FailureReason reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SyncFailed) && this.reason == ((SyncFailed) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        // The text is formatted as SyncFailed(reason=...), using the reason's own string form.
        return "SyncFailed(reason=" + this.reason + ")";
    }
}
