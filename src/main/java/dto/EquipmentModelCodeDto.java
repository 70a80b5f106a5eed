/*
 * A code record with a required codeId and an optional category and ordinal, each of which is null
 * when it was not read. EquipmentModelCodeDtoSerializer builds it through the bitmask constructor.
 * equals compares all three fields in turn, and hashCode counts a null optional as 0.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.EquipmentModelCodeDto$Companion;

@kotlinx.serialization.Serializable
public final class EquipmentModelCodeDto {
    public static final EquipmentModelCodeDto$Companion Companion = new EquipmentModelCodeDto$Companion();
    public final String category;
    public final String codeId;
    public final Integer ordinal;

    // Only codeId is required; missing optional fields become null.
    public EquipmentModelCodeDto(int mask, String codeId, String category, Integer ordinal) {
        // Only bit 1 (codeId) is required, so any mask with that bit set passes. For example, mask
        // 5 (codeId and ordinal) leaves category null.
        if (1 != (mask & 1)) {
            S5.b0_2.j(mask, 1, EquipmentModelCodeDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.codeId = codeId;
        // Bit 2 stands for category and bit 4 for ordinal; a clear bit stores null whatever
        // argument was passed.
        if ((mask & 2) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        if ((mask & 4) == 0) {
            this.ordinal = null;
        } else {
            this.ordinal = ordinal;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EquipmentModelCodeDto)) {
            return false;
        }
        EquipmentModelCodeDto equipmentModelCodeDto = (EquipmentModelCodeDto) obj;
        if (!v5.p_2.a(this.codeId, equipmentModelCodeDto.codeId)) {
            return false;
        }
        if (!v5.p_2.a(this.category, equipmentModelCodeDto.category)) {
            return false;
        }
        if (!v5.p_2.a(this.ordinal, equipmentModelCodeDto.ordinal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds codeId, category and ordinal in that order with a multiplier of 31,
        // counting a null as 0. For example, a codeId hash of 2, a null category and an ordinal of
        // 3 give (62 + 0) * 31 + 3 = 1925.
        int codeIdHash = this.codeId.hashCode() * 31;
        String category = this.category;
        int partial = (codeIdHash + (category == null ? 0 : category.hashCode())) * 31;
        Integer ordinal = this.ordinal;
        return partial + (ordinal != null ? ordinal.hashCode() : 0);
    }

    public final String toString() {
        return "EquipmentModelCodeDto(codeId=" + this.codeId + ", category=" + this.category + ", ordinal=" + this.ordinal + ")";
    }
}
