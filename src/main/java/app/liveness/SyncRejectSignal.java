/*
 * A value object holding a reject streak count and a last reject status that may be null.
 * RejectStreakCalculator returns it.
 */
package app.liveness;

import kotlin.jvm.internal.Intrinsics;

public final class SyncRejectSignal {
    public final int streak;
    public final Integer lastRejectStatus;

    public SyncRejectSignal(int i, Integer num) {
        this.streak = i;
        this.lastRejectStatus = num;
    }

    public final Integer getLastRejectStatus() {
        return this.lastRejectStatus;
    }

    public final int getStreak() {
        return this.streak;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncRejectSignal)) {
            return false;
        }
        SyncRejectSignal syncRejectSignal = (SyncRejectSignal) obj;
        if (this.streak != syncRejectSignal.streak) {
            return false;
        }
        // Intrinsics.areEqual treats two null statuses as equal.
        if (!Intrinsics.areEqual(this.lastRejectStatus, syncRejectSignal.lastRejectStatus)) {
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        // The hash is 31 times the streak plus the status hash, with a null status counting as 0.
        // For example, streak 3 with status 7 gives 93 + 7 = 100, and a null status gives 93.
        int m = Integer.hashCode(this.streak) * 31;
        Integer num = this.lastRejectStatus;
        return m + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "SyncRejectSignal(streak=" + this.streak + ", lastRejectStatus=" + this.lastRejectStatus + ")";
    }
}
