/*
 * Describes one shift: a name, start and end timestamps in milliseconds, and elapsed and total
 * seconds that are stored as given. computeDurationSec derives a length from the two timestamps
 * instead, so its result can differ from the stored durationSec. Equality and the hash use only
 * the five stored fields.
 */
package app.equipment;

import checks.Intrinsics;

public final class ShiftWindow {
    public final String name;
    public final Long startsAtMillis;
    public final Long endsAtMillis;
    public final Long elapsedSec;
    public final Long durationSec;

    public ShiftWindow(String name, Long startsAtMillis, Long endsAtMillis, Long elapsedSec, Long durationSec) {
        this.name = name;
        this.startsAtMillis = startsAtMillis;
        this.endsAtMillis = endsAtMillis;
        this.elapsedSec = elapsedSec;
        this.durationSec = durationSec;
    }

    /** Shift length in seconds from start and end, or null when either is missing or end is not after start. */
    public final Long computeDurationSec() {
        Long start = this.startsAtMillis;
        // Both timestamps must be present and the end must be strictly after the start; equal
        // values give null rather than 0.
        if (start != null) {
            Long end = this.endsAtMillis;
            if (end != null && end > start) {
                // Integer division truncates: a start of 1000 and an end of 3_600_999 give
                // 3_599_999 / 1000 = 3599 seconds.
                return Long.valueOf((end - start) / 1000L);
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftWindow)) {
            return false;
        }
        ShiftWindow shiftWindow = (ShiftWindow) obj;
        // Compares all five stored fields; computeDurationSec plays no part, so two windows with
        // the same timestamps but a different durationSec are unequal.
        return Intrinsics.areEqual(this.name, shiftWindow.name) && Intrinsics.areEqual(this.startsAtMillis, shiftWindow.startsAtMillis) && Intrinsics.areEqual(this.endsAtMillis, shiftWindow.endsAtMillis) && Intrinsics.areEqual(this.elapsedSec, shiftWindow.elapsedSec) && Intrinsics.areEqual(this.durationSec, shiftWindow.durationSec);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        Long startsAtMillis = this.startsAtMillis;
        int startHash = (nameHash + (startsAtMillis == null ? 0 : startsAtMillis.hashCode())) * 31;
        Long endsAtMillis = this.endsAtMillis;
        int endHash = (startHash + (endsAtMillis == null ? 0 : endsAtMillis.hashCode())) * 31;
        Long elapsedSec = this.elapsedSec;
        int elapsedHash = (endHash + (elapsedSec == null ? 0 : elapsedSec.hashCode())) * 31;
        Long durationSec = this.durationSec;
        return elapsedHash + (durationSec != null ? durationSec.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ShiftWindow(name=" + this.name + ", startsAtMillis=" + this.startsAtMillis + ", endsAtMillis=" + this.endsAtMillis + ", elapsedSec=" + this.elapsedSec + ", durationSec=" + this.durationSec + ")";
    }
}
