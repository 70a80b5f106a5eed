/*
 * A value pair of a reject-streak length and an anchor row id, with equality and hashing over
 * both.
 */
package app.liveness;

/**
 * A run of consecutive rejected GPS points: [streak] is its length and [anchorRowId] is a row
 * inside it.
 */

public final class GpsRejectStreak {
    public final int streak;
    public final long anchorRowId;

    /**
     * Takes the row id first and the streak length second, which is the opposite of the field
     * order.
     */
    public GpsRejectStreak(long j, int i) {
        this.streak = i;
        this.anchorRowId = j;
    }

    public final long getAnchorRowId() {
        return this.anchorRowId;
    }

    public final int getStreak() {
        return this.streak;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsRejectStreak)) {
            return false;
        }
        GpsRejectStreak gpsRejectStreak = (GpsRejectStreak) obj;
        // Equal only when both the length and the row id match.
        return this.streak == gpsRejectStreak.streak && this.anchorRowId == gpsRejectStreak.anchorRowId;
    }

    public final int hashCode() {
        // Example: streak 3 and anchor 10 give 3*31 + Long.hashCode(10) = 93+10 = 103.
        int hashCode = Integer.hashCode(this.streak) * 31;
        return Long.hashCode(this.anchorRowId) + hashCode;
    }

    public final String toString() {
        return "GpsRejectStreak(streak=" + this.streak + ", anchorRowId=" + this.anchorRowId + ")";
    }
}
