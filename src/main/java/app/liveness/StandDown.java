/*
 * A Refusal pairing a hold duration with a required reason. Equality and hashing cover both
 * fields.
 */
package app.liveness;

import v5.Intrinsics;

/**
 * A refusal that asks to stand down for [holdMs], with a [reason].
 */

public final class StandDown implements Refusal {
    public final long holdMs;
    public final String reason;

    public StandDown(long j, String str) {
        // Only the reason is checked. holdMs may be any long, including zero or negative.
        Intrinsics.checkNotNullParameter("reason", str);
        this.holdMs = j;
        this.reason = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandDown)) {
            return false;
        }
        StandDown standDown = (StandDown) obj;
        return this.holdMs == standDown.holdMs && Intrinsics.areEqual(this.reason, standDown.reason);
    }

    public final int hashCode() {
        // Example: holdMs 2 with a reason hash of 7 gives 2*31+7 = 69.
        int hashCode = Long.hashCode(this.holdMs) * 31;
        return this.reason.hashCode() + hashCode;
    }

    public final String toString() {
        return "StandDown(holdMs=" + this.holdMs + ", reason=" + this.reason + ")";
    }
}
