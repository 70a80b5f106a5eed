/*
 * Serializable pair of optional numbers, a production value and its goal, either of which may be
 * null. It is built only through a presence-mask constructor, and equals, hashCode and toString
 * cover both fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ShiftIndicatorsProductionDto$Companion;

@kotlinx.serialization.Serializable
public final class ShiftIndicatorsProductionDto {

    public static final ShiftIndicatorsProductionDto$Companion Companion = new ShiftIndicatorsProductionDto$Companion();

    public final Double goal;

    public final Double value;

    /**
     * Neither element is required: bit 0 keeps value and bit 1 keeps goal, and a clear bit forces
     * null. For example, seenMask 2 gives a null value and the goal as passed, while seenMask 0
     * gives both null.
     */
    public ShiftIndicatorsProductionDto(int seenMask, Double value, Double goal) {
        if ((seenMask & 1) == 0) {
            this.value = null;
        } else {
            this.value = value;
        }
        if ((seenMask & 2) == 0) {
            this.goal = null;
        } else {
            this.goal = goal;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShiftIndicatorsProductionDto)) {
            return false;
        }
        ShiftIndicatorsProductionDto shiftIndicatorsProductionDto = (ShiftIndicatorsProductionDto) other;
        return v5.p_2.a(this.value, shiftIndicatorsProductionDto.value) && v5.p_2.a(this.goal, shiftIndicatorsProductionDto.goal);
    }

    @Override
    public final int hashCode() {
        Double currentValue = this.value;
        // Null counts as 0, so an object with both fields null hashes to 0.
        int hashCode = (currentValue == null ? 0 : currentValue.hashCode()) * 31;
        Double currentGoal = this.goal;
        return hashCode + (currentGoal != null ? currentGoal.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ShiftIndicatorsProductionDto(value=" + this.value + ", goal=" + this.goal + ")";
    }
}
