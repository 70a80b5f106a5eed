/*
 * Keeps a signal name that NudgeParser did not match; it compares and hashes by that name and
 * prints as Unknown(name=...).
 */
package device.signal;

import logging.ErrorLogger;
import v5.p_2;

/**
 * A nudge whose signal name this build does not recognize; the raw name is kept.
 */
public final class UnknownNudge implements DeviceNudge {
    public final String name;

    public UnknownNudge(String name) {
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownNudge)) {
            return false;
        }
        UnknownNudge that = (UnknownNudge) other;
        if (!p_2.a(this.name, that.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // NudgeParser creates this only with a non-null, non-empty name; a null name from other
        // code would throw here.
        return this.name.hashCode();
    }

    public String toString() {
        return ErrorLogger.finishWithString(new StringBuilder("Unknown(name="), this.name, ")");
    }
}
