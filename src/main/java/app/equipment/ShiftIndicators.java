/*
 * Bundles one snapshot of shift figures for a piece of equipment: the tag, when it was computed,
 * the shift window, cycle counts, production, utilization and availability. The constructor checks
 * none of these fields, so any of them may be null. equals and hashCode defer to the nested
 * ShiftWindow, ShiftCycles, ShiftProduction and ShiftAvailability values, so two snapshots match
 * only when every nested value matches too.
 */
package app.equipment;

import checks.Intrinsics;

public final class ShiftIndicators {
    public final String equipmentTag;
    public final Long computedAtMillis;
    public final ShiftWindow shift;
    public final ShiftCycles cycles;
    public final ShiftProduction production;
    /**
     * utilizationPct is a bare Double, while production and availability come as nested objects
     * that carry their own goals.
     */
    public final Double utilizationPct;
    public final ShiftAvailability availability;

    public ShiftIndicators(String equipmentTag, Long computedAtMillis, ShiftWindow shift, ShiftCycles cycles, ShiftProduction production, Double utilizationPct, ShiftAvailability availability) {
        this.equipmentTag = equipmentTag;
        this.computedAtMillis = computedAtMillis;
        this.shift = shift;
        this.cycles = cycles;
        this.production = production;
        this.utilizationPct = utilizationPct;
        this.availability = availability;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftIndicators)) {
            return false;
        }
        ShiftIndicators shiftIndicators = (ShiftIndicators) obj;
        // Compares the seven fields in declaration order and stops at the first mismatch; nested
        // values go through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.equipmentTag, shiftIndicators.equipmentTag) && Intrinsics.areEqual(this.computedAtMillis, shiftIndicators.computedAtMillis) && Intrinsics.areEqual(this.shift, shiftIndicators.shift) && Intrinsics.areEqual(this.cycles, shiftIndicators.cycles) && Intrinsics.areEqual(this.production, shiftIndicators.production) && Intrinsics.areEqual(this.utilizationPct, shiftIndicators.utilizationPct) && Intrinsics.areEqual(this.availability, shiftIndicators.availability);
    }

    @Override
    public final int hashCode() {
        // The constructor accepts a null equipmentTag, which hashes as 0.
        int tagHash = (this.equipmentTag == null ? 0 : this.equipmentTag.hashCode()) * 31;
        Long computedAtMillis = this.computedAtMillis;
        // Each step is (previous + fieldHash) * 31 with null counting as 0; when every field is
        // null, the whole chain yields 0.
        int computedAtHash = (tagHash + (computedAtMillis == null ? 0 : computedAtMillis.hashCode())) * 31;
        ShiftWindow shiftWindow = this.shift;
        int shiftHash = (computedAtHash + (shiftWindow == null ? 0 : shiftWindow.hashCode())) * 31;
        ShiftCycles shiftCycles = this.cycles;
        int cyclesHash = (shiftHash + (shiftCycles == null ? 0 : shiftCycles.hashCode())) * 31;
        ShiftProduction shiftProduction = this.production;
        int productionHash = (cyclesHash + (shiftProduction == null ? 0 : shiftProduction.hashCode())) * 31;
        Double utilizationPct = this.utilizationPct;
        int utilizationHash = (productionHash + (utilizationPct == null ? 0 : utilizationPct.hashCode())) * 31;
        ShiftAvailability shiftAvailability = this.availability;
        return utilizationHash + (shiftAvailability != null ? shiftAvailability.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Nested values print through their own toString, for example shift=ShiftWindow(name=...,
        // ...).
        return "ShiftIndicators(equipmentTag=" + this.equipmentTag + ", computedAtMillis=" + this.computedAtMillis + ", shift=" + this.shift + ", cycles=" + this.cycles + ", production=" + this.production + ", utilizationPct=" + this.utilizationPct + ", availability=" + this.availability + ")";
    }
}
