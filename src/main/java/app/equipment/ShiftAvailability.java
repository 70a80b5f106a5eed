/*
 * Holds an availability percentage and its goal, either of which may be null; equality and the
 * hash use both fields.
 */
package app.equipment;

import checks.Intrinsics;

public final class ShiftAvailability {
    public final Double pct;
    /**
     * A whole-number percentage, unlike the Double pct.
     */
    public final Integer goalPct;

    public ShiftAvailability(Double pct, Integer goalPct) {
        this.pct = pct;
        this.goalPct = goalPct;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftAvailability)) {
            return false;
        }
        ShiftAvailability shiftAvailability = (ShiftAvailability) obj;
        return Intrinsics.areEqual(this.pct, shiftAvailability.pct) && Intrinsics.areEqual(this.goalPct, shiftAvailability.goalPct);
    }

    @Override
    public final int hashCode() {
        Double pct = this.pct;
        // pct is folded first: a null pct and a goalPct of 90 give 0 * 31 + 90 = 90.
        int pctHash = (pct == null ? 0 : pct.hashCode()) * 31;
        Integer goalPct = this.goalPct;
        return pctHash + (goalPct != null ? goalPct.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ShiftAvailability(pct=" + this.pct + ", goalPct=" + this.goalPct + ")";
    }
}
