/*
 * Wraps a list of equipment types for kotlinx.serialization. The static serializers array supplies
 * the serializer for the list, built from EquipmentTypeDtoSerializer, and equality and hashing
 * depend on the list alone.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.EquipmentTypeListResponseDto$Companion;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class EquipmentTypeListResponseDto {
    public static final EquipmentTypeListResponseDto$Companion Companion = new EquipmentTypeListResponseDto$Companion();
    public static final KSerializer[] serializers = {new S5.c_2(EquipmentTypeDtoSerializer.INSTANCE, 0)};
    public final List data;

    /**
     * When mask bit 1 is clear, the list falls back to i5.t_2.g. A payload without a data key
     * therefore still produces an instance whose data field is set, which is why hashCode calls
     * data.hashCode() directly.
     */
    public EquipmentTypeListResponseDto(int mask, List list) {
        if ((mask & 1) != 0) {
            this.data = list;
        } else {
            this.data = i5.t_2.g;
        }
    }

    @Override
    public final String toString() {
        return "EquipmentTypeListResponseDto(data=" + this.data + ")";
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EquipmentTypeListResponseDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((EquipmentTypeListResponseDto) other).data);
    }
}
