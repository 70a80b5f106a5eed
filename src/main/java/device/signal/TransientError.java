/*
 * Carries the HTTP status of a failure that logStreamFailure treats as neither 403 nor 429; it
 * compares and hashes by that int and prints as Transient(code=...).
 */
package device.signal;


/** Any other non-success HTTP status. */
public final class TransientError {
    public final int code;

    public TransientError(int code) {
        this.code = code;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransientError)) {
            return false;
        }
        TransientError that = (TransientError) other;
        if (this.code != that.code) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so TransientError(503) hashes to 503 and equals
        // any other TransientError(503).
        return Integer.hashCode(this.code);
    }

    public String toString() {
        return logging.ErrorLogger.finishWithInt(new StringBuilder("Transient(code="), this.code, ")");
    }
}
