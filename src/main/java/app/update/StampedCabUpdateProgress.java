/*
 * Pairs a CabUpdateProgress with the time it was recorded; two entries are equal only if both the
 * progress and the time match.
 */
package app.update;

public final class StampedCabUpdateProgress {
    public final CabUpdateProgress progress;
    /**
     * Equal progress values recorded at different times stay distinct, so deduplicating on this
     * type keeps repeated readings.
     */
    public final long recordedAtMs;

    public StampedCabUpdateProgress(CabUpdateProgress cabUpdateProgress, long recordedAtMs) {
        this.progress = cabUpdateProgress;
        this.recordedAtMs = recordedAtMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StampedCabUpdateProgress)) {
            return false;
        }
        StampedCabUpdateProgress stampedCabUpdateProgress = (StampedCabUpdateProgress) obj;
        return v5.p_2.a(this.progress, stampedCabUpdateProgress.progress) && this.recordedAtMs == stampedCabUpdateProgress.recordedAtMs;
    }

    public final int hashCode() {
        // Example: the progress hash times 31, plus the hash of recordedAtMs; progress must be
        // non-null.
        return Long.hashCode(this.recordedAtMs) + (this.progress.hashCode() * 31);
    }

    public final String toString() {
        return "StampedCabUpdateProgress(progress=" + this.progress + ", recordedAtElapsedMs=" + this.recordedAtMs + ")";
    }
}
