/*
 * Wraps a single optional percentage value, pct, which stays null when the decoded input lacks it;
 * equality and hashing treat a null pct as a value of its own, hashing to 0.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ShiftIndicatorsUtilizationDto$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ShiftIndicatorsUtilizationDto {
    public static final ShiftIndicatorsUtilizationDto$Companion Companion = new ShiftIndicatorsUtilizationDto$Companion();
    public final Double pct;

    // seenFields is the bit mask of the fields present in the decoded input
    public ShiftIndicatorsUtilizationDto(int seenFields, Double pct) {
        // Bit 1 stands for pct; with a mask of 0 the supplied argument is ignored and pct stays
        // null.
        if ((seenFields & 1) == 0) {
            this.pct = null;
        } else {
            this.pct = pct;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShiftIndicatorsUtilizationDto)) {
            return false;
        }
        // Two instances with null pct compare equal through Intrinsics.areEqual.
        return Intrinsics.areEqual(this.pct, ((ShiftIndicatorsUtilizationDto) other).pct);
    }

    @Override
    public final int hashCode() {
        Double pct = this.pct;
        if (pct == null) {
            return 0;
        }
        return pct.hashCode();
    }

    @Override
    public final String toString() {
        return "ShiftIndicatorsUtilizationDto(pct=" + this.pct + ")";
    }
}
