/*
 * Immutable seven-field record built from a bitmask of decoded fields. Only id is required. Each
 * optional field that is absent gets a fixed default: null for name and nameI18n, false for
 * blockingFlag, 0 for ordinal, i5.t_2.g for equipmentTypeIds and true for isActive. The static
 * serializers array supplies per-slot serializers to ChecklistItemDtoSerializer, whose encoding
 * tests must match these same defaults. equals, hashCode and toString cover all seven fields.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.ChecklistItemDto$Companion;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import logging.ErrorLogger;
import logging.ErrorLogger;

@Serializable
public final class ChecklistItemDto {

    public static final ChecklistItemDto$Companion Companion = new ChecklistItemDto$Companion();

    /**
     * The array is indexed by descriptor slot. ChecklistItemDtoSerializer reads only slot 2
     * (nameI18n) and slot 5 (equipmentTypeIds); the other slots stay null.
     */
    public static final KSerializer[] serializers;
    public final boolean blockingFlag;

    public final List<String> equipmentTypeIds;

    public final String id;
    public final boolean isActive;

    public final String name;

    public final Map<String, String> nameI18n;
    public final int ordinal;

    static {
        serializers = new KSerializer[]{null, null, new S5.E_2(S5.p0_2.a, S5.p0_2.a, 1), null, null, new S5.c_2(S5.p0_2.a, 0), null};
    }

    /**
     * Bits map to arguments in order: 1 id, 2 name, 4 nameI18n, 8 blockingFlag, 16 ordinal, 32
     * equipmentTypeIds, 64 isActive. For example, seenFields 9 (1+8) keeps id and blockingFlag
     * from the arguments. It gives name and nameI18n null, ordinal 0, equipmentTypeIds i5.t_2.g
     * and isActive true.
     */
    public ChecklistItemDto(int seenFields, String id, String name, Map map, boolean blockingFlag, int ordinal, List list, boolean isActive) {
        // Field 0 is required.
        if (1 != (seenFields & 1)) {
            S5.b0_2.j(seenFields, 1, ChecklistItemDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // id is copied without a bit test because the check above guarantees bit 1.
        this.id = id;
        if ((seenFields & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenFields & 4) == 0) {
            this.nameI18n = null;
        } else {
            this.nameI18n = map;
        }
        if ((seenFields & 8) == 0) {
            this.blockingFlag = false;
        } else {
            this.blockingFlag = blockingFlag;
        }
        if ((seenFields & 16) == 0) {
            this.ordinal = 0;
        } else {
            this.ordinal = ordinal;
        }
        // An absent list becomes i5.t_2.g rather than null. The serializer compares against this
        // same value to decide whether to write the field.
        if ((seenFields & 32) == 0) {
            this.equipmentTypeIds = i5.t_2.g;
        } else {
            this.equipmentTypeIds = list;
        }
        // isActive defaults to true while blockingFlag defaults to false, so input that lacks
        // isActive yields true.
        if ((seenFields & 64) == 0) {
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
        if (!(obj instanceof ChecklistItemDto)) {
            return false;
        }
        ChecklistItemDto checklistItemDto = (ChecklistItemDto) obj;
        return v5.p_2.a(this.id, checklistItemDto.id) && v5.p_2.a(this.name, checklistItemDto.name) && v5.p_2.a(this.nameI18n, checklistItemDto.nameI18n) && this.blockingFlag == checklistItemDto.blockingFlag && this.ordinal == checklistItemDto.ordinal && v5.p_2.a(this.equipmentTypeIds, checklistItemDto.equipmentTypeIds) && this.isActive == checklistItemDto.isActive;
    }

    @Override
    public final int hashCode() {
        // id has no null guard because it is required, while a null name or nameI18n counts as 0.
        // blockingFlag, ordinal and equipmentTypeIds are folded in through ErrorLogger helpers
        // with 31 passed each time, and isActive's hash is added last.
        int hash = this.id.hashCode() * 31;
        String name = this.name;
        int withName = (hash + (name == null ? 0 : name.hashCode())) * 31;
        Map<String, String> map = this.nameI18n;
        int withFlag = ErrorLogger.hashBoolean((withName + (map != null ? map.hashCode() : 0)) * 31, 31, this.blockingFlag);
        int withIds = ErrorLogger.hashList(ErrorLogger.hashInt(this.ordinal, withFlag, 31), 31, this.equipmentTypeIds);
        return Boolean.hashCode(this.isActive) + withIds;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChecklistItemDto(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", nameI18n=");
        sb.append(this.nameI18n);
        sb.append(", blockingFlag=");
        sb.append(this.blockingFlag);
        sb.append(", ordinal=");
        sb.append(this.ordinal);
        sb.append(", equipmentTypeIds=");
        sb.append(this.equipmentTypeIds);
        sb.append(", isActive=");
        return ErrorLogger.finishWithBoolean(sb, this.isActive, ")");
    }
}
