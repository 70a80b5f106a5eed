/*
 * Snapshot of one update's progress: the target, its phase, and bytes done out of bytes total.
 * Equality compares all four fields, with phase compared by reference.
 */
package app.update;

import logging.ErrorLogger;

public final class CabUpdateProgress {
    /**
     * No check keeps bytesDone within bytesTotal or either value non-negative; consumers must not
     * assume a fraction between 0 and 1.
     */
    public final long bytesDone;
    public final long bytesTotal;
    public final UpdatePhase phase;
    public final int target;

    public CabUpdateProgress(int target, UpdatePhase updatePhase, long bytesDone, long bytesTotal) {
        this.target = target;
        this.phase = updatePhase;
        this.bytesDone = bytesDone;
        this.bytesTotal = bytesTotal;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CabUpdateProgress)) {
            return false;
        }
        CabUpdateProgress cabUpdateProgress = (CabUpdateProgress) obj;
        return this.target == cabUpdateProgress.target && this.phase == cabUpdateProgress.phase && this.bytesDone == cabUpdateProgress.bytesDone && this.bytesTotal == cabUpdateProgress.bytesTotal;
    }

    public final int hashCode() {
        // Combines target, then phase, then bytesDone through ErrorLogger.hashLong, and adds
        // bytesTotal last; phase must be non-null.
        return Long.hashCode(this.bytesTotal) + ErrorLogger.hashLong((this.phase.hashCode() + (Integer.hashCode(this.target) * 31)) * 31, 31, this.bytesDone);
    }

    public final String toString() {
        // The builder, already holding every field but bytesTotal, is handed to
        // ErrorLogger.finishWithLong along with bytesTotal and the closing parenthesis.
        StringBuilder builder = new StringBuilder("CabUpdateProgress(target=").append(this.target).append(", phase=").append(this.phase).append(", bytesDone=").append(this.bytesDone).append(", bytesTotal=");
        return ErrorLogger.finishWithLong(this.bytesTotal, ")", builder);
    }
}
