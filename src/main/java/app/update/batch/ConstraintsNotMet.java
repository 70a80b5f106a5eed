/*
 * ConstraintState variant reporting that constraints are unmet, carrying an int reason; equality
 * and hash use only that reason.
 */
package app.update.batch;

import logging.ErrorLogger;

public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    public final int hashCode() {
        // Hash equals the reason's own hash, so equal reasons give equal hashes as equals
        // requires.
        return Integer.hashCode(this.reason);
    }

    public final String toString() {
        return ErrorLogger.finishWithInt(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ")");
    }
}
