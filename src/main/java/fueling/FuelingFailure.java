/*
 * Wraps a FailureReason as the failing case of FuelingResult, with equality and hashing based on
 * that reason alone.
 */
package fueling;

import app.equipment.FailureReason;

/** Failed result, carrying the reason. */
public final class FuelingFailure implements FuelingResult {
    public final FailureReason reason;

    public FuelingFailure(final FailureReason reason) {
        super();
        this.reason = reason;
    }

    @Override
    public boolean equals(final Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof FuelingFailure)) {
            result = false;
        } else {
            // Reasons are compared with != rather than equals, so two failures are equal only when
            // they hold the same reason object.
            if (this.reason != ((FuelingFailure)other).reason) {
                 result = false;
            } else {
                 result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(reason=" + this.reason + ")";
    }
}
