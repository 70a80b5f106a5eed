/*
 * Pairs a cycle count with an optional goal; the goal is a Double and can hold fractions, while
 * the count is an int.
 */
package app.equipment;

import checks.Intrinsics;

public final class ShiftCycles {
    /**
     * Primitive, so the count is never null and equals compares it with ==.
     */
    public final int count;
    public final Double goal;

    public ShiftCycles(int count, Double goal) {
        this.count = count;
        this.goal = goal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftCycles)) {
            return false;
        }
        ShiftCycles shiftCycles = (ShiftCycles) obj;
        return this.count == shiftCycles.count && Intrinsics.areEqual(this.goal, shiftCycles.goal);
    }

    @Override
    public final int hashCode() {
        // A count of 5 with a null goal gives 5 * 31 + 0 = 155.
        int countHash = Integer.hashCode(this.count) * 31;
        Double goal = this.goal;
        return countHash + (goal == null ? 0 : goal.hashCode());
    }

    @Override
    public final String toString() {
        return "ShiftCycles(count=" + this.count + ", goal=" + this.goal + ")";
    }
}
