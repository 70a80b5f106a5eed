/*
 * Immutable value holding an optional crash-free percentage and two counts, with field-wise
 * equals, hashCode and toString so that instances compare by content.
 */
package app.analytics;

import logging.ErrorLogger;
import runtime.Checks;

public final class CrashFreeStats {
    /**
     * Boxed and never checked, so it may be null; equals and hashCode both accept that.
     */
    public final Double crashFreePct;
    public final int sessions7d;
    public final int crashes7d;

    public CrashFreeStats(Double crashFreePct, int sessions7d, int crashes7d) {
        this.crashFreePct = crashFreePct;
        this.sessions7d = sessions7d;
        this.crashes7d = crashes7d;
    }

    public final Double getCrashFreePct() {
        return this.crashFreePct;
    }

    public final int getCrashes7d() {
        return this.crashes7d;
    }

    public final int getSessions7d() {
        return this.sessions7d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrashFreeStats)) {
            return false;
        }
        CrashFreeStats crashFreeStats = (CrashFreeStats) obj;
        return Checks.areEqual(this.crashFreePct, crashFreeStats.crashFreePct)
                && this.sessions7d == crashFreeStats.sessions7d
                && this.crashes7d == crashFreeStats.crashes7d;
    }

    @Override
    public final int hashCode() {
        Double d = this.crashFreePct;
        // A null percentage seeds the chain with 0. For example, null with sessions7d 3 gives
        // hashInt(3, 0, 31) plus crashes7d itself, since Integer.hashCode returns its argument.
        return Integer.hashCode(this.crashes7d) + ErrorLogger.hashInt(this.sessions7d, (d == null ? 0 : d.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CrashFreeStats(crashFreePct=");
        sb.append(this.crashFreePct);
        sb.append(", sessions7d=");
        sb.append(this.sessions7d);
        sb.append(", crashes7d=");
        // finishWithInt receives the builder, the last count and the closing parenthesis, and its
        // result is the returned text.
        return ErrorLogger.finishWithInt(sb, this.crashes7d, ")");
    }
}
