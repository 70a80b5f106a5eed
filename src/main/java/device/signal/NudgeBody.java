/*
 * Holds one nullable signal string read from a stream event, and compares, hashes and prints by
 * that string alone. NudgeParser reads its signal to pick a DeviceNudge.
 */
package device.signal;

import logging.ErrorLogger;
import io.fenrotec.cab.data.remote.sse.NudgeBody$Companion;
import kotlinx.serialization.Serializable;
import v5.p_2;

@Serializable
public final class NudgeBody {
    public static final NudgeBody$Companion Companion = new NudgeBody$Companion();
    public final String signal;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NudgeBody)) {
            return false;
        }
        NudgeBody that = (NudgeBody) other;
        if (!p_2.a(this.signal, that.signal)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.signal;
        // A missing signal hashes to 0 instead of throwing.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return ErrorLogger.finishWithString(new StringBuilder("NudgeBody(signal="), this.signal, ")");
    }

    /**
     * Only bit 0 of i counts: when it is clear, signal stays null whatever str holds, and
     * NudgeParser then returns UnparseableNudge.
     */
    public NudgeBody(String str, int i) {
        if ((i & 1) == 0) {
            this.signal = null;
        } else {
            this.signal = str;
        }
    }
}
