/*
 * Holds one fuel target record, which kotlinx.serialization reads and writes through
 * FuelTargetSerializer. Each record has two required strings and five nullable details. The
 * serializer decodes elements into locals and records in a bit mask which ones it saw. It passes
 * that mask to the first constructor, which rejects input lacking either required element and
 * leaves every unseen optional field null. Other code builds targets with the second constructor,
 * and equals, hashCode and toString cover all seven fields.
 */
package fueling;

import app.serial.gen.PluginHelper;
import app.util.Intrinsics;
import io.fenrotec.cab.data.fuel.FuelTarget$Companion;

/**
 * One fueling target: equipment id and tag, plus optional equipment details and tank size in liters.
 */
@kotlinx.serialization.Serializable
public final class FuelTarget {
    public static final FuelTarget$Companion Companion = new FuelTarget$Companion();
    /**
     * Required key: the direct constructor rejects null, and the mask constructor needs bit 1 set
     * for it.
     */
    public final String equipmentId;

    /**
     * Required, like equipmentId; its mask bit is 2.
     */
    public final String tag;

    public final String equipmentTypeCode;

    public final String equipmentTypeName;

    public final String equipmentModelId;

    public final String equipmentModelName;

    /**
     * Nullable Integer, so a tank size missing from decoded input stays null rather than becoming
     * 0.
     */
    public final Integer tankLiters;

    // Used by the serializer; seen holds one bit per decoded field.
    public FuelTarget(final int seen, final String equipmentId, final String tag, final String equipmentTypeCode, final String equipmentTypeName, final String equipmentModelId, final String equipmentModelName, final Integer tankLiters) {
        super();
        // Bits 1 and 2 mark equipmentId and tag, which are both required. For example seen=5 gives
        // 5&3=1, which is not 3, so the missing-field exception is raised with required mask 3 and
        // this class's descriptor.
        if (3 != (seen & 3)) {
            PluginHelper.throwMissingFieldException(seen, 3, FuelTargetSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.equipmentId = equipmentId;
        this.tag = tag;
        // Each optional field keeps its decoded value only when its bit is set, and is null
        // otherwise. Bits 4, 8, 16, 32 and 64 map to type code, type name, model id, model name
        // and tank liters in descriptor order. With seen=67 (64+3), tankLiters is the only
        // optional value kept.
        if ((seen & 4) == 0) {
            this.equipmentTypeCode = null;
        } else {
            this.equipmentTypeCode = equipmentTypeCode;
        }
        if ((seen & 8) == 0) {
            this.equipmentTypeName = null;
        } else {
            this.equipmentTypeName = equipmentTypeName;
        }
        if ((seen & 16) == 0) {
            this.equipmentModelId = null;
        } else {
            this.equipmentModelId = equipmentModelId;
        }
        if ((seen & 32) == 0) {
            this.equipmentModelName = null;
        } else {
            this.equipmentModelName = equipmentModelName;
        }
        if ((seen & 64) == 0) {
            this.tankLiters = null;
        } else {
            this.tankLiters = tankLiters;
        }
    }

    /**
     * Used when code builds a target itself; only equipmentId and tag are null-checked, and every
     * optional detail may be passed as null.
     */
    public FuelTarget(final String equipmentId, final String tag, final String equipmentTypeCode, final String equipmentTypeName, final String equipmentModelId, final String equipmentModelName, final Integer tankLiters) {
        super();
        Intrinsics.checkNotNullParameter("equipmentId", equipmentId);
        Intrinsics.checkNotNullParameter("tag", tag);
        this.equipmentId = equipmentId;
        this.tag = tag;
        this.equipmentTypeCode = equipmentTypeCode;
        this.equipmentTypeName = equipmentTypeName;
        this.equipmentModelId = equipmentModelId;
        this.equipmentModelName = equipmentModelName;
        this.tankLiters = tankLiters;
    }

    /**
     * Compares all seven fields in declaration order with null-aware equality and returns false at
     * the first difference, so a null detail matches only another null.
     */
    @Override
    public boolean equals(final Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof FuelTarget)) {
            result = false;
        } else {
            final Object equipmentId = ((FuelTarget) other).equipmentId;
            if (!Intrinsics.areEqual(this.equipmentId, equipmentId)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.tag, ((FuelTarget) other).tag)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.equipmentTypeCode, ((FuelTarget) other).equipmentTypeCode)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.equipmentTypeName, ((FuelTarget) other).equipmentTypeName)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.equipmentModelId, ((FuelTarget) other).equipmentModelId)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.equipmentModelName, ((FuelTarget) other).equipmentModelName)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.tankLiters, ((FuelTarget) other).tankLiters)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Null optional fields contribute 0 to the hash.
        final int hashCode12 = this.tag.hashCode();
        final int hashCode13 = this.equipmentId.hashCode();
        int equipmentTypeCode;
        if (this.equipmentTypeCode == null) {
            equipmentTypeCode = 0;
        } else {
            equipmentTypeCode = this.equipmentTypeCode.hashCode();
        }
        int hashCode2;
        if (this.equipmentTypeName == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.equipmentTypeName.hashCode();
        }
        int hashCode3;
        if (this.equipmentModelId == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = this.equipmentModelId.hashCode();
        }
        int n;
        if (this.equipmentModelName == null) {
            n = 0;
        } else {
            n = this.equipmentModelName.hashCode();
        }
        Integer tankLiters = this.tankLiters;
        int hashCode4 = 0;
        if (tankLiters != null) {
            hashCode4 = tankLiters.hashCode();
        }
        // Folds the fields with multiplier 31 in field order, equipmentId first even though tag's
        // hash is computed first. With all five optional fields null the result is
        // (equipmentIdHash*31 + tagHash) * 31^5, wrapping on int overflow.
        return (((((hashCode13 * 31 + hashCode12) * 31 + equipmentTypeCode) * 31 + hashCode2) * 31 + hashCode3) * 31 + n) * 31 + hashCode4;
    }

    @Override
    public String toString() {
        // Null optional fields print as the text null.
        return "FuelTarget(equipmentId=" + this.equipmentId + ", tag=" + this.tag + ", equipmentTypeCode=" + this.equipmentTypeCode + ", equipmentTypeName=" + this.equipmentTypeName + ", equipmentModelId=" + this.equipmentModelId + ", equipmentModelName=" + this.equipmentModelName + ", tankLiters=" + this.tankLiters + ")";
    }
}
