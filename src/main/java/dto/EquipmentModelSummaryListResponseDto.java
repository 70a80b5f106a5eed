/*
 * Holds a list of equipment model summaries and an int total. Both elements are optional: data
 * falls back to i5.t_2.g and total to 0 when absent.
 * EquipmentModelSummaryListResponseDtoSerializer builds instances through the bit-mask constructor
 * and reads dataSerializers[0] for the list.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.EquipmentModelSummaryListResponseDto$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class EquipmentModelSummaryListResponseDto {
    public static final EquipmentModelSummaryListResponseDto$Companion Companion = new EquipmentModelSummaryListResponseDto$Companion();
    /**
     * Slot 0 wraps EquipmentModelSummaryDtoSerializer.INSTANCE for the data list. Slot 1 is null
     * because total uses S5.J_2.a directly.
     */
    public static final KSerializer[] dataSerializers = {new S5.c_2(EquipmentModelSummaryDtoSerializer.INSTANCE, 0), null};
    public final List data;
    public final int total;

    // Bit n of seenFields is set when element n was present in the input.
    public EquipmentModelSummaryListResponseDto(int seenFields, int total, List data) {
        // The constructor never stores null as a result of absence; an absent data element gets
        // i5.t_2.g.
        this.data = (seenFields & 1) == 0 ? i5.t_2.g : data;
        if ((seenFields & 2) == 0) {
            this.total = 0;
        } else {
            this.total = total;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EquipmentModelSummaryListResponseDto)) {
            return false;
        }
        EquipmentModelSummaryListResponseDto equipmentModelSummaryListResponseDto = (EquipmentModelSummaryListResponseDto) obj;
        return v5.p_2.a(this.data, equipmentModelSummaryListResponseDto.data) && this.total == equipmentModelSummaryListResponseDto.total;
    }

    @Override
    public final int hashCode() {
        // Example: total 5 and data hash d give 5 + 31·d. data is dereferenced without a null
        // check.
        return Integer.hashCode(this.total) + (this.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EquipmentModelSummaryListResponseDto(data=" + this.data + ", total=" + this.total + ")";
    }
}
