/*
 * Groups the shift indicators with the elapsed and remaining shift seconds into one value object,
 * and any of the three may be null. equals checks the three fields in order through v5.p_2.a.
 * hashCode folds them with a factor of 31, counting null as 0.
 */
package app.operator2;

import app.equipment.ShiftIndicators;

public final class ShiftIndicatorsSlice {

    public final ShiftIndicators indicators;
    public final Long shiftElapsedSec;
    public final Long shiftRemainingSec;

    public ShiftIndicatorsSlice(ShiftIndicators indicators, Long shiftElapsedSec, Long shiftRemainingSec) {
        this.indicators = indicators;
        this.shiftElapsedSec = shiftElapsedSec;
        this.shiftRemainingSec = shiftRemainingSec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftIndicatorsSlice)) {
            return false;
        }
        ShiftIndicatorsSlice shiftIndicatorsSlice = (ShiftIndicatorsSlice) obj;
        if (!v5.p_2.a(this.indicators, shiftIndicatorsSlice.indicators)) {
            return false;
        }
        if (!v5.p_2.a(this.shiftElapsedSec, shiftIndicatorsSlice.shiftElapsedSec)) {
            return false;
        }
        if (!v5.p_2.a(this.shiftRemainingSec, shiftIndicatorsSlice.shiftRemainingSec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: indicators null, elapsed 5 and remaining null give (0 * 31 + 5) * 31 + 0 = 155,
        // since Long.hashCode(5) is 5.
        int iHashCode = (this.indicators == null ? 0 : this.indicators.hashCode()) * 31;
        Long l = this.shiftElapsedSec;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.shiftRemainingSec;
        return iHashCode2 + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ShiftIndicatorsSlice(indicators=" + this.indicators + ", shiftElapsedSec=" + this.shiftElapsedSec + ", shiftRemainingSec=" + this.shiftRemainingSec + ")";
    }
}
