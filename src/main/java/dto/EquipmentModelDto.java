/*
 * Equipment model record for kotlinx.serialization in which only id is required and every other
 * property may be absent. The mask constructor receives one bit per property that was read and
 * rejects a mask without bit 1. It sets an absent name, nameI18n, equipmentTypeCode or dfTargetPct
 * to null and an absent codes to i5.t_2.g. The static serializers array supplies the element
 * serializers for the map at index 2 and the codes list at index 5, and equals and hashCode walk
 * the six fields in declaration order.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.EquipmentModelDto$Companion;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class EquipmentModelDto {
    public static final EquipmentModelDto$Companion Companion;
    /**
     * Indexed like the properties: index 2 is built with StringSerializer for both key and value,
     * index 5 with EquipmentModelCodeDtoSerializer, and the other entries are null.
     */
    public static final KSerializer[] serializers;
    public final String id;
    public final String name;
    public final Map nameI18n;
    public final String equipmentTypeCode;
    public final Integer dfTargetPct;
    public final List codes;

    // Used by the generated serializer; seen1 flags which properties were read.
    public EquipmentModelDto(int seen1, String id, String name, Map nameI18n, String equipmentTypeCode, Integer dfTargetPct, List codes) {
        // Bits are id=1, name=2, nameI18n=4, equipmentTypeCode=8, dfTargetPct=0x10, codes=0x20;
        // any even mask, such as 0x3E, lacks id and fails.
        if (1 != (seen1 & 1)) {
            S5.b0_2.j(seen1, 1, EquipmentModelDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen1 & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 4) == 0) {
            this.nameI18n = null;
        } else {
            this.nameI18n = nameI18n;
        }
        if ((seen1 & 8) == 0) {
            this.equipmentTypeCode = null;
        } else {
            this.equipmentTypeCode = equipmentTypeCode;
        }
        if ((seen1 & 0x10) == 0) {
            this.dfTargetPct = null;
        } else {
            this.dfTargetPct = dfTargetPct;
        }
        if ((seen1 & 0x20) == 0) {
            // A missing codes element gets this value rather than null, and hashCode calls
            // codes.hashCode() directly, just as it does for id.
            this.codes = i5.t_2.g;
        } else {
            this.codes = codes;
        }
    }

    @Override
    public final String toString() {
        return "EquipmentModelDto(id=" + this.id + ", name=" + this.name + ", nameI18n=" + this.nameI18n + ", equipmentTypeCode=" + this.equipmentTypeCode + ", dfTargetPct=" + this.dfTargetPct + ", codes=" + this.codes + ")";
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when null; with all four null the result is
        // id.hashCode()*31^5 + codes.hashCode().
        return ((((this.id.hashCode() * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31 + (this.nameI18n == null ? 0 : this.nameI18n.hashCode())) * 31 + (this.equipmentTypeCode == null ? 0 : this.equipmentTypeCode.hashCode())) * 31 + (this.dfTargetPct == null ? 0 : this.dfTargetPct.hashCode())) * 31 + this.codes.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EquipmentModelDto)) {
            return false;
        }
        EquipmentModelDto otherModel = (EquipmentModelDto) other;
        // The first field that differs ends the comparison with false.
        if (!v5.p_2.a(this.id, otherModel.id)) {
            return false;
        }
        if (!v5.p_2.a(this.name, otherModel.name)) {
            return false;
        }
        if (!v5.p_2.a(this.nameI18n, otherModel.nameI18n)) {
            return false;
        }
        if (!v5.p_2.a(this.equipmentTypeCode, otherModel.equipmentTypeCode)) {
            return false;
        }
        if (!v5.p_2.a(this.dfTargetPct, otherModel.dfTargetPct)) {
            return false;
        }
        return v5.p_2.a(this.codes, otherModel.codes);
    }

    static {
        Companion = new EquipmentModelDto$Companion();
        StringSerializer stringSerializer;
        serializers = new KSerializer[]{null, null, new S5.E_2(stringSerializer = StringSerializer.INSTANCE, stringSerializer, 1), null, null, new S5.c_2(EquipmentModelCodeDtoSerializer.INSTANCE, 0)};
    }
}
