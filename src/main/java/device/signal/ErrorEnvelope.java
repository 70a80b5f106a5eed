/*
 * Holds one nullable ErrorBody and compares, hashes and prints by that field alone;
 * logStreamFailure parses a 403 body into it and uses only its error field.
 */
package device.signal;

import io.fenrotec.cab.data.remote.sse.ErrorEnvelope$Companion;
import kotlinx.serialization.Serializable;
import v5.p_2;

@Serializable
public final class ErrorEnvelope {
    public static final ErrorEnvelope$Companion Companion = new ErrorEnvelope$Companion();
    public final ErrorBody error;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorEnvelope)) {
            return false;
        }
        ErrorEnvelope that = (ErrorEnvelope) other;
        if (!p_2.a(this.error, that.error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        ErrorBody errorBody = this.error;
        // A missing error hashes to 0 instead of throwing.
        if (errorBody == null) {
            return 0;
        }
        return errorBody.hashCode();
    }

    public String toString() {
        return "ErrorEnvelope(error=" + this.error + ")";
    }

    /**
     * Bit 0 of i decides whether errorBody is kept; ErrorEnvelopeSerializer sets it only after
     * reading the error field, so an envelope without one has a null error.
     */
    public ErrorEnvelope(int i, ErrorBody errorBody) {
        if ((i & 1) == 0) {
            this.error = null;
        } else {
            this.error = errorBody;
        }
    }
}
