/*
 * Short equipment model record in which only id is required. The mask constructor gives
 * equipmentTypeCode and tankLiters null and isActive true when their bits are clear.
 * EquipmentModelSummaryDtoSerializer builds the mask while decoding and calls that constructor,
 * and equals and hashCode cover all four fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.EquipmentModelSummaryDto$Companion;

import kotlinx.serialization.Serializable;
import logging.ErrorLogger;

@Serializable
public final class EquipmentModelSummaryDto {
    public static final EquipmentModelSummaryDto$Companion Companion = new EquipmentModelSummaryDto$Companion();
    public final String id;
    public final String equipmentTypeCode;
    public final Integer tankLiters;
    public final boolean isActive;

    // Used by the generated serializer; seen1 flags which properties were read.
    public EquipmentModelSummaryDto(int seen1, String id, String equipmentTypeCode, Integer tankLiters, boolean isActive) {
        // Bits are id=1, equipmentTypeCode=2, tankLiters=4, isActive=8, and bit 1 is the only
        // required one.
        if (1 != (seen1 & 1)) {
            S5.b0_2.j(seen1, 1, EquipmentModelSummaryDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen1 & 2) == 0) {
            this.equipmentTypeCode = null;
        } else {
            this.equipmentTypeCode = equipmentTypeCode;
        }
        if ((seen1 & 4) == 0) {
            this.tankLiters = null;
        } else {
            this.tankLiters = tankLiters;
        }
        if ((seen1 & 8) == 0) {
            // An absent flag means active, so only an explicit false in the input makes isActive
            // false; the serializer in turn omits the flag when it is true.
            this.isActive = true;
        } else {
            this.isActive = isActive;
        }
    }

    @Override
    public final String toString() {
        return ErrorLogger.finishWithBoolean(new StringBuilder("EquipmentModelSummaryDto(id=").append(this.id).append(", equipmentTypeCode=").append(this.equipmentTypeCode).append(", tankLiters=").append(this.tankLiters).append(", isActive="), this.isActive, ")");
    }

    @Override
    public final int hashCode() {
        // Null fields add 0, and the boolean goes through Boolean.hashCode, which gives 1231 for
        // true and 1237 for false.
        return ((this.id.hashCode() * 31 + (this.equipmentTypeCode == null ? 0 : this.equipmentTypeCode.hashCode())) * 31 + (this.tankLiters == null ? 0 : this.tankLiters.hashCode())) * 31 + Boolean.hashCode(this.isActive);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EquipmentModelSummaryDto)) {
            return false;
        }
        EquipmentModelSummaryDto otherSummary = (EquipmentModelSummaryDto) other;
        if (!v5.p_2.a(this.id, otherSummary.id)) {
            return false;
        }
        if (!v5.p_2.a(this.equipmentTypeCode, otherSummary.equipmentTypeCode)) {
            return false;
        }
        if (!v5.p_2.a(this.tankLiters, otherSummary.tankLiters)) {
            return false;
        }
        return this.isActive == otherSummary.isActive;
    }
}
