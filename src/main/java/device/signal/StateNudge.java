/*
 * A DeviceNudge holding the state NudgeParser resolved from a known signal name; it compares and
 * hashes by that enum value and prints as Known(signal=...).
 */
package device.signal;

/**
 * A nudge whose signal name this build recognizes, resolved to a {@link DeviceConnectionState}.
 */
public final class StateNudge implements DeviceNudge {
    public final DeviceConnectionState signal;

    public StateNudge(DeviceConnectionState signal) {
        this.signal = signal;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateNudge)) {
            return false;
        }
        StateNudge that = (StateNudge) other;
        // Enum constants are singletons, so a reference comparison is enough.
        if (this.signal != that.signal) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.signal.hashCode();
    }

    public String toString() {
        return "Known(signal=" + this.signal + ")";
    }
}
