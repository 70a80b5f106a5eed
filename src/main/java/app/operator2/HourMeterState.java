/*
 * Holds the state of an hour-meter input: the typed text, the previous reading if any, a message
 * resource id with an optional argument, a Severity, and whether confirming is enabled.
 * copy$default builds a changed copy and takes each field that is not supplied from the existing
 * state. equals, hashCode and toString cover all six fields.
 */
package app.operator2;

import logging.ErrorLogger;

public final class HourMeterState {
    public final boolean confirmEnabled;
    public final String input;
    public final Double lastReading;
    public final String messageArg;
    public final int messageRes;
    public final Severity severity;

    public HourMeterState(String input, Double lastReading, int messageRes, String messageArg, Severity severity, boolean confirmEnabled) {
        v5.p_2.f("input", input);
        v5.p_2.f("severity", severity);
        this.input = input;
        this.lastReading = lastReading;
        this.messageRes = messageRes;
        this.messageArg = messageArg;
        this.severity = severity;
        this.confirmEnabled = confirmEnabled;
    }

    /**
     * Each set mask bit takes that field from hourMeterState, and a clear bit keeps the argument:
     * 1 input, 4 messageRes, 8 messageArg, 16 severity, 32 confirmEnabled. lastReading is always
     * copied, so value 2 has no parameter. Example: mask 60 (4+8+16+32) with input "12" yields
     * input "12" and every other field unchanged.
     */
    public static HourMeterState copy$default(HourMeterState hourMeterState, String input, int messageRes, String messageArg, Severity severity, boolean confirmEnabled, int mask) {
        if ((mask & 1) != 0) {
            input = hourMeterState.input;
        }
        Double lastReading = hourMeterState.lastReading;
        if ((mask & 4) != 0) {
            messageRes = hourMeterState.messageRes;
        }
        int newMessageRes = messageRes;
        if ((mask & 8) != 0) {
            messageArg = hourMeterState.messageArg;
        }
        String newMessageArg = messageArg;
        if ((mask & 16) != 0) {
            severity = hourMeterState.severity;
        }
        Severity newSeverity = severity;
        if ((mask & 32) != 0) {
            confirmEnabled = hourMeterState.confirmEnabled;
        }
        hourMeterState.getClass();
        v5.p_2.f("input", input);
        v5.p_2.f("severity", newSeverity);
        return new HourMeterState(input, lastReading, newMessageRes, newMessageArg, newSeverity, confirmEnabled);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HourMeterState)) {
            return false;
        }
        HourMeterState hourMeterState = (HourMeterState) obj;
        if (!v5.p_2.a(this.input, hourMeterState.input) || !v5.p_2.a(this.lastReading, hourMeterState.lastReading) || this.messageRes != hourMeterState.messageRes || !v5.p_2.a(this.messageArg, hourMeterState.messageArg) || this.severity != hourMeterState.severity || this.confirmEnabled != hourMeterState.confirmEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31. A null lastReading or
        // messageArg adds 0, and confirmEnabled is added last without a multiply.
        int hashCode = this.input.hashCode() * 31;
        Double d = this.lastReading;
        int b = ErrorLogger.hashInt(this.messageRes, (hashCode + (d == null ? 0 : d.hashCode())) * 31, 31);
        String str = this.messageArg;
        return Boolean.hashCode(this.confirmEnabled) + ((this.severity.hashCode() + ((b + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HourMeterState(input=");
        sb.append(this.input);
        sb.append(", lastReading=");
        sb.append(this.lastReading);
        sb.append(", messageRes=");
        sb.append(this.messageRes);
        sb.append(", messageArg=");
        sb.append(this.messageArg);
        sb.append(", severity=");
        sb.append(this.severity);
        sb.append(", confirmEnabled=");
        return logging.ErrorLogger.finishWithBoolean(sb, this.confirmEnabled, ")");
    }
}
