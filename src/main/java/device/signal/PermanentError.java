/*
 * Carries the code of a 403 refusal, compares and hashes by that code, and prints as
 * Permanent(errorCode=...). logStreamFailure creates it and tests for it with instanceof to choose
 * its log line and its return value.
 */
package device.signal;

import logging.ErrorLogger;
import v5.p_2;

/** A 403 refusal, carrying the error code the server reported. */
public final class PermanentError {
    public final String errorCode;

    public PermanentError(String errorCode) {
        this.errorCode = errorCode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermanentError)) {
            return false;
        }
        PermanentError that = (PermanentError) other;
        if (!p_2.a(this.errorCode, that.errorCode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // logStreamFailure always passes a non-empty code, falling back to FORBIDDEN; a null
        // errorCode would throw here.
        return this.errorCode.hashCode();
    }

    public String toString() {
        return ErrorLogger.finishWithString(new StringBuilder("Permanent(errorCode="), this.errorCode, ")");
    }
}
