/*
 * Immutable refusal carrying a reason string; equality and hash go by the reason alone.
 */
package app.update;

import logging.ErrorLogger;

public final class RefusedUpdate {
    public final String reason;

    public RefusedUpdate(String reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RefusedUpdate) {
            return v5.p_2.a(this.reason, ((RefusedUpdate) obj).reason);
        }
        return false;
    }

    public final int hashCode() {
        // reason must be non-null, or hashing throws NullPointerException.
        return this.reason.hashCode();
    }

    public final String toString() {
        return ErrorLogger.finishWithString(new StringBuilder("Refused(reason="), this.reason, ")");
    }
}
