/*
 * Summarises parked outbox rows: how many rows there are, the oldest row's age in seconds, the
 * highest attempt count, the list of kinds, and a retainedFueling count.
 */
package app.operator2;

import java.util.List;
import logging.ErrorLogger;

public final class ParkedOutboxSummary {
    public final int retainedFueling;
    public final int rows;
    public final int maxAttempts;
    public final List kinds;
    public final long oldestAgeSec;

    /**
     * The argument order (rows, oldestAgeSec, maxAttempts, kinds, retainedFueling) differs from
     * the field declaration order. Equality, hashing and printing follow the argument order.
     */
    public ParkedOutboxSummary(int rows, long oldestAgeSec, int maxAttempts, List kinds, int retainedFueling) {
        this.rows = rows;
        this.oldestAgeSec = oldestAgeSec;
        this.maxAttempts = maxAttempts;
        this.kinds = kinds;
        this.retainedFueling = retainedFueling;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParkedOutboxSummary)) {
            return false;
        }
        ParkedOutboxSummary parkedOutboxSummary = (ParkedOutboxSummary) obj;
        if (this.rows != parkedOutboxSummary.rows || this.oldestAgeSec != parkedOutboxSummary.oldestAgeSec || this.maxAttempts != parkedOutboxSummary.maxAttempts || !v5.p_2.a(this.kinds, parkedOutboxSummary.kinds) || this.retainedFueling != parkedOutboxSummary.retainedFueling) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds rows, oldestAgeSec, maxAttempts and kinds with factor 31 through the ErrorLogger
        // helpers, then adds retainedFueling's hash with no further multiply.
        return Integer.hashCode(this.retainedFueling) + ErrorLogger.hashList(ErrorLogger.hashInt(this.maxAttempts, logging.ErrorLogger.hashLong(Integer.hashCode(this.rows) * 31, 31, this.oldestAgeSec), 31), 31, this.kinds);
    }

    @Override
    public String toString() {
        return "ParkedOutboxSummary(rows=" + this.rows + ", oldestAgeSec=" + this.oldestAgeSec + ", maxAttempts=" + this.maxAttempts + ", kinds=" + this.kinds + ", retainedFueling=" + this.retainedFueling + ")";
    }
}
