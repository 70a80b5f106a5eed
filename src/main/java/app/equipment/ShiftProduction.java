/*
 * Holds a production value, its goal and a VolumeUnit. All three may be null, and all three take
 * part in equality and the hash.
 */
package app.equipment;

import checks.Intrinsics;

public final class ShiftProduction {
    public final Double value;
    public final Double goal;
    public final VolumeUnit unit;

    public ShiftProduction(Double value, Double goal, VolumeUnit unit) {
        this.value = value;
        this.goal = goal;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftProduction)) {
            return false;
        }
        ShiftProduction shiftProduction = (ShiftProduction) obj;
        // unit is compared with == because each enum constant is a single instance; two null units
        // also match.
        return Intrinsics.areEqual(this.value, shiftProduction.value) && Intrinsics.areEqual(this.goal, shiftProduction.goal) && this.unit == shiftProduction.unit;
    }

    @Override
    public final int hashCode() {
        Double value = this.value;
        // A null value, a null goal and a null unit give (0 * 31 + 0) * 31 + 0 = 0.
        int valueHash = (value == null ? 0 : value.hashCode()) * 31;
        Double goal = this.goal;
        // unit has no null check, so a null unit hashes as 0.
        return ((valueHash + (goal != null ? goal.hashCode() : 0)) * 31) + (this.unit == null ? 0 : this.unit.hashCode());
    }

    @Override
    public final String toString() {
        return "ShiftProduction(value=" + this.value + ", goal=" + this.goal + ", unit=" + this.unit + ")";
    }
}
