/*
 * Immutable four-field record built from a bitmask of decoded fields. id and code are required;
 * nameI18n defaults to null and isActive to true. The static serializers array supplies the
 * nameI18n serializer at slot 2 to EquipmentTypeDtoSerializer. equals, hashCode and toString use
 * all four fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.EquipmentTypeDto$Companion;

import java.util.Map;

import logging.ErrorLogger;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import logging.ErrorLogger;

@Serializable
public final class EquipmentTypeDto {

    public static final EquipmentTypeDto$Companion Companion = new EquipmentTypeDto$Companion();

    public static final KSerializer[] serializers;

    public final String code;

    public final String id;
    public final boolean isActive;

    public final Map<String, String> nameI18n;

    static {
        // Only slot 2 is filled, and the serializer reads it for nameI18n; the other slots stay
        // null.
        serializers = new KSerializer[]{null, null, new S5.E_2(S5.p0_2.a, S5.p0_2.a, 1), null};
    }

    /**
     * Bits: 1 id, 2 code, 4 nameI18n, 8 isActive. For example, seenFields 3 gives nameI18n null
     * and isActive true. seenFields 5 lacks code, since 5 & 3 = 1, so construction does not
     * complete.
     */
    public EquipmentTypeDto(int seenFields, String id, String code, Map map, boolean isActive) {
        // Fields 0 and 1 are required.
        if (3 != (seenFields & 3)) {
            S5.b0_2.j(seenFields, 3, EquipmentTypeDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.code = code;
        if ((seenFields & 4) == 0) {
            this.nameI18n = null;
        } else {
            this.nameI18n = map;
        }
        if ((seenFields & 8) == 0) {
            // An absent isActive reads as true, so the serializer writes the field only when it is
            // false.
            this.isActive = true;
        } else {
            this.isActive = isActive;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EquipmentTypeDto)) {
            return false;
        }
        EquipmentTypeDto equipmentTypeDto = (EquipmentTypeDto) obj;
        return v5.p_2.a(this.id, equipmentTypeDto.id) && v5.p_2.a(this.code, equipmentTypeDto.code) && v5.p_2.a(this.nameI18n, equipmentTypeDto.nameI18n) && this.isActive == equipmentTypeDto.isActive;
    }

    @Override
    public final int hashCode() {
        // id and code are hashed without null guards because both are required. A null nameI18n
        // counts as 0, and isActive's hash is added last.
        int hash = ErrorLogger.hashString(this.id.hashCode() * 31, 31, this.code);
        Map<String, String> map = this.nameI18n;
        return Boolean.hashCode(this.isActive) + ((hash + (map == null ? 0 : map.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EquipmentTypeDto(id=");
        sb.append(this.id);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", nameI18n=");
        sb.append(this.nameI18n);
        sb.append(", isActive=");
        return ErrorLogger.finishWithBoolean(sb, this.isActive, ")");
    }
}
