/*
 * Describes a refused fueling as a FuelingOutcome that carries one RejectReason. Equality and hash
 * depend only on that reason, and its text uses the Refused label.
 */
package fueling;

public final class RejectedResult implements FuelingOutcome {
    public final RejectReason reason;

    public RejectedResult(RejectReason reason) {
        super();
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof RejectedResult) {
            // Reasons are compared by reference, so two results are equal only when they hold the
            // same reason instance.
            if (this.reason != ((RejectedResult) o).reason) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("Refused(reason=");
        builder.append(this.reason);
        builder.append(")");
        return builder.toString();
    }
}
