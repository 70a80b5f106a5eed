/*
 * Holds an optional percentage and an optional goal percentage as an immutable value. It is built
 * from a presence bit mask so that fields missing from the input stay null. equals and hashCode
 * compare both fields, so two instances with the same values match.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ShiftIndicatorsAvailabilityDto$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class AvailabilityDto {
    public static final ShiftIndicatorsAvailabilityDto$Companion Companion = new ShiftIndicatorsAvailabilityDto$Companion();
    public final Double pct;
    public final Integer goalPct;

    /**
     * Bit 1 of mask keeps pct and bit 2 keeps goalPct. A clear bit stores null and ignores the
     * argument, so new AvailabilityDto(2, 0.5, 90) has pct null and goalPct 90.
     */
    public AvailabilityDto(int mask, Double pct, Integer goalPct) {
        if ((mask & 1) != 0) {
            this.pct = pct;
        } else {
            this.pct = null;
        }
        if ((mask & 2) != 0) {
            this.goalPct = goalPct;
        } else {
            this.goalPct = null;
        }
    }

    @Override
    public final String toString() {
        return "ShiftIndicatorsAvailabilityDto(pct=" + this.pct + ", goalPct=" + this.goalPct + ")";
    }

    @Override
    public final int hashCode() {
        return ((this.pct == null ? 0 : this.pct.hashCode()) * 31) + (this.goalPct != null ? this.goalPct.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailabilityDto)) {
            return false;
        }
        AvailabilityDto availabilityDto = (AvailabilityDto) other;
        return Intrinsics.areEqual(this.pct, availabilityDto.pct) && Intrinsics.areEqual(this.goalPct, availabilityDto.goalPct);
    }
}
