/*
 * Immutable value holder for one cycle record, with thirteen public final fields that the
 * constructor sets once and nothing changes afterwards. equals and hashCode both walk every field
 * in declaration order, so two instances match as map keys or set members only when all thirteen
 * values agree, updatedAt included. The nullable reference and wrapper fields are compared and
 * hashed through Objects, so a null is treated as an ordinary value instead of raising an error,
 * and toString prints it as "null".
 */
package app.entity;

import java.util.Objects;

/**
 * Ciclo operacional armazenado localmente.
 *
 * `currentSubareaId` é null quando não há subárea atual.
 */
public final class CycleEntity {
    public final String cycleConfigId;

    public final int ordinal;

    public final String versionId;

    public final int versionNo;

    public final String name;

    public final String loaderEquipmentId;

    public final String loaderTag;

    public final String loaderTypeCode;

    public final String originRootAreaId;

    /**
     * subareasJson is kept as raw text that this class never parses, so equality compares exact
     * characters: the same JSON content with different spacing or key order makes two entities
     * unequal.
     */
    public final String subareasJson;

    public final String currentSubareaId;

    /**
     * Long rather than long, so unlike updatedAt it may be null; two nulls compare equal and a
     * null adds 0 to the hash.
     */
    public final Long currentSubareaSince;

    public final long updatedAt;

    public CycleEntity(
        String cycleConfigId,
        int ordinal,
        String versionId,
        int versionNo,
        String name,
        String loaderEquipmentId,
        String loaderTag,
        String loaderTypeCode,
        String originRootAreaId,
        String subareasJson,
        String currentSubareaId,
        Long currentSubareaSince,
        long updatedAt
    ) {
        // Arguments are assigned as given, with no checks or copying, so a null id or name is
        // accepted.
        this.cycleConfigId = cycleConfigId;
        this.ordinal = ordinal;
        this.versionId = versionId;
        this.versionNo = versionNo;
        this.name = name;
        this.loaderEquipmentId = loaderEquipmentId;
        this.loaderTag = loaderTag;
        this.loaderTypeCode = loaderTypeCode;
        this.originRootAreaId = originRootAreaId;
        this.subareasJson = subareasJson;
        this.currentSubareaId = currentSubareaId;
        this.currentSubareaSince = currentSubareaSince;
        this.updatedAt = updatedAt;
    }

    /**
     * The int and long fields are autoboxed by Objects.equals, which gives the same result as ==
     * for them; a field added to the class needs a step here and in hashCode, or equal objects
     * could hash differently.
     */
    @Override
    public boolean equals(Object value) {
        if (this == value) return true;
        if (!(value instanceof CycleEntity)) return false;
        CycleEntity other = (CycleEntity) value;
        if (!Objects.equals(this.cycleConfigId, other.cycleConfigId)) return false;
        if (!Objects.equals(this.ordinal, other.ordinal)) return false;
        if (!Objects.equals(this.versionId, other.versionId)) return false;
        if (!Objects.equals(this.versionNo, other.versionNo)) return false;
        if (!Objects.equals(this.name, other.name)) return false;
        if (!Objects.equals(this.loaderEquipmentId, other.loaderEquipmentId)) return false;
        if (!Objects.equals(this.loaderTag, other.loaderTag)) return false;
        if (!Objects.equals(this.loaderTypeCode, other.loaderTypeCode)) return false;
        if (!Objects.equals(this.originRootAreaId, other.originRootAreaId)) return false;
        if (!Objects.equals(this.subareasJson, other.subareasJson)) return false;
        if (!Objects.equals(this.currentSubareaId, other.currentSubareaId)) return false;
        if (!Objects.equals(this.currentSubareaSince, other.currentSubareaSince)) return false;
        return Objects.equals(this.updatedAt, other.updatedAt);
    }

    @Override
    public int hashCode() {
        // Folds each field as result = 31 * result + fieldHash and lets int overflow wrap.
        // Example: if ordinal is 2 and every other field is null or 0, the ordinal step gives 2
        // and the eleven later steps each multiply by 31, so the result is 2 * 31^11 wrapped to 32
        // bits.
        int result = 0;
        result = 31 * result + Objects.hashCode(this.cycleConfigId);
        result = 31 * result + Objects.hashCode(this.ordinal);
        result = 31 * result + Objects.hashCode(this.versionId);
        result = 31 * result + Objects.hashCode(this.versionNo);
        result = 31 * result + Objects.hashCode(this.name);
        result = 31 * result + Objects.hashCode(this.loaderEquipmentId);
        result = 31 * result + Objects.hashCode(this.loaderTag);
        result = 31 * result + Objects.hashCode(this.loaderTypeCode);
        result = 31 * result + Objects.hashCode(this.originRootAreaId);
        result = 31 * result + Objects.hashCode(this.subareasJson);
        result = 31 * result + Objects.hashCode(this.currentSubareaId);
        result = 31 * result + Objects.hashCode(this.currentSubareaSince);
        result = 31 * result + Objects.hashCode(this.updatedAt);
        return result;
    }

    /**
     * Lists fields in declaration order and includes subareasJson in full, so the output grows
     * with that JSON.
     */
    @Override
    public String toString() {
        return "CycleEntity("
            + "cycleConfigId=" + this.cycleConfigId
            + ", ordinal=" + this.ordinal
            + ", versionId=" + this.versionId
            + ", versionNo=" + this.versionNo
            + ", name=" + this.name
            + ", loaderEquipmentId=" + this.loaderEquipmentId
            + ", loaderTag=" + this.loaderTag
            + ", loaderTypeCode=" + this.loaderTypeCode
            + ", originRootAreaId=" + this.originRootAreaId
            + ", subareasJson=" + this.subareasJson
            + ", currentSubareaId=" + this.currentSubareaId
            + ", currentSubareaSince=" + this.currentSubareaSince
            + ", updatedAt=" + this.updatedAt
            + ")";
    }
}
