/*
 * Holds one nullable code string read from an error body, and compares, hashes and prints by that
 * string alone. ErrorBodySerializer builds it, and logStreamFailure reads its code.
 */
package device.signal;

import logging.ErrorLogger;
import io.fenrotec.cab.data.remote.sse.ErrorEnvelope$ErrorBody$Companion;
import kotlinx.serialization.Serializable;
import v5.p_2;

@Serializable
public final class ErrorBody {
    public static final ErrorEnvelope$ErrorBody$Companion Companion = new ErrorEnvelope$ErrorBody$Companion();
    public final String code;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorBody)) {
            return false;
        }
        ErrorBody that = (ErrorBody) other;
        if (!p_2.a(this.code, that.code)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.code;
        // A null code hashes to 0 instead of throwing.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return ErrorLogger.finishWithString(new StringBuilder("ErrorBody(code="), this.code, ")");
    }

    /**
     * Only bit 0 of the int argument counts: when it is clear, code stays null whatever str holds,
     * so ErrorBody("x", 0) has a null code.
     */
    public ErrorBody(String str, int code) {
        if ((code & 1) == 0) {
            this.code = null;
        } else {
            this.code = str;
        }
    }
}
