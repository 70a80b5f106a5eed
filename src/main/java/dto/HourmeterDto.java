/*
 * Holds the last hour-meter reading as an optional Double and an optional string, and both stay
 * null when absent. HourmeterDtoSerializer builds it through the mask constructor, and hashCode
 * counts a null field as 0.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.HourmeterDto$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class HourmeterDto {

    public final Double lastReadingHours;
    public final String lastReadingAt;
    public static final HourmeterDto$Companion Companion = new HourmeterDto$Companion();

    // Each bit of seen marks a decoded field; absent fields stay null.
    public HourmeterDto(int seen, Double lastReadingHours, String lastReadingAt) {
        if ((seen & 1) == 0) {
            this.lastReadingHours = null;
        } else {
            this.lastReadingHours = lastReadingHours;
        }
        if ((seen & 2) == 0) {
            this.lastReadingAt = null;
        } else {
            this.lastReadingAt = lastReadingAt;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HourmeterDto)) {
            return false;
        }
        HourmeterDto other = (HourmeterDto) o;
        if (!v5.p_2.a(this.lastReadingHours, other.lastReadingHours)) {
            return false;
        }
        return v5.p_2.a(this.lastReadingAt, other.lastReadingAt);
    }

    @Override
    public final int hashCode() {
        // Both fields may be null, so each adds 0 in that case; the first field starts the result
        // with no multiply.
        int result = this.lastReadingHours == null ? 0 : this.lastReadingHours.hashCode();
        result = result * 31 + (this.lastReadingAt == null ? 0 : this.lastReadingAt.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "HourmeterDto(lastReadingHours=" + this.lastReadingHours + ", lastReadingAt=" + this.lastReadingAt + ")";
    }
}
