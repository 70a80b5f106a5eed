/*
 * Immutable wrapper marking one CabUpdateProgress as accepted; equality and hash go by the wrapped
 * progress alone, so wrappers of equal progress are interchangeable as keys.
 */
package app.update;

public final class AcceptedProgress {
    public final CabUpdateProgress progress;

    public AcceptedProgress(CabUpdateProgress cabUpdateProgress) {
        this.progress = cabUpdateProgress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AcceptedProgress) {
            return v5.p_2.a(this.progress, ((AcceptedProgress) obj).progress);
        }
        return false;
    }

    public final int hashCode() {
        // progress must be non-null, or hashing throws NullPointerException.
        return this.progress.hashCode();
    }

    public final String toString() {
        return "Accepted(progress=" + this.progress + ")";
    }
}
