/*
 * Holds two nullable doubles, value and goal, and bases equality, hash and text form on both. The
 * constructor takes a presence mask as decoded input supplies it, so a field whose bit is clear
 * ends up null even if a number was passed.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ShiftIndicatorsTonnesDto$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Tonnes moved in the shift against the goal. Both elements are optional; a clear bit in seenMask
 * leaves the field null.
 */
@Serializable
public final class TonnesDto {
    public static final ShiftIndicatorsTonnesDto$Companion Companion = new ShiftIndicatorsTonnesDto$Companion();

    public final Double value;

    public final Double goal;

    public TonnesDto(int seenMask, Double value, Double goal) {
        // Bit 0 (mask 1) gates value and bit 1 (mask 2) gates goal. For example, a mask of 2 with
        // 5.0 and 8.0 keeps goal as 8.0 but leaves value null.
        this.value = (seenMask & 1) == 0 ? null : value;
        this.goal = (seenMask & 2) == 0 ? null : goal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TonnesDto)) {
            return false;
        }
        TonnesDto tonnesDto = (TonnesDto) other;
        return Intrinsics.areEqual(this.value, tonnesDto.value) && Intrinsics.areEqual(this.goal, tonnesDto.goal);
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0. value's hash is multiplied by 31 before goal's is added, so
        // swapping the two fields usually changes the hash.
        return (this.value == null ? 0 : this.value.hashCode()) * 31 + (this.goal == null ? 0 : this.goal.hashCode());
    }

    @Override
    public final String toString() {
        return "ShiftIndicatorsTonnesDto(value=" + this.value + ", goal=" + this.goal + ")";
    }
}
