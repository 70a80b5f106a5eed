/*
 * Pairs an elapsed-realtime reading with a boot epoch, mirroring the two values GateStateWriter
 * stores when a gate is applied.
 */
package app.update;

import logging.ErrorLogger;

public final class CabUpdateGateStamp {
    /**
     * The wall-clock time of the stamp is bootEpoch plus appliedAtElapsed; for example 600,000
     * plus 400,000 gives 1,000,000.
     */
    public final long appliedAtElapsed;
    public final long bootEpoch;

    public CabUpdateGateStamp(long appliedAtElapsed, long bootEpoch) {
        this.appliedAtElapsed = appliedAtElapsed;
        this.bootEpoch = bootEpoch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CabUpdateGateStamp)) {
            return false;
        }
        CabUpdateGateStamp cabUpdateGateStamp = (CabUpdateGateStamp) obj;
        return this.appliedAtElapsed == cabUpdateGateStamp.appliedAtElapsed && this.bootEpoch == cabUpdateGateStamp.bootEpoch;
    }

    public final int hashCode() {
        // Example: appliedAtElapsed's hash times 31, plus bootEpoch's hash; swapping the two
        // values generally changes the result.
        return Long.hashCode(this.bootEpoch) + Long.hashCode(this.appliedAtElapsed) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CabUpdateGateStamp(appliedAtElapsed=").append(this.appliedAtElapsed).append(", bootEpoch=");
        return ErrorLogger.finishWithLong(this.bootEpoch, ")", builder);
    }
}
