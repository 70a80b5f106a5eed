/*
 * Holds one fuel-target choice as five strings and compares, hashes and prints by all five. Only
 * equipmentId and tag pass through v5.p_2.f at construction, and the type and model fields may be
 * null.
 */
package app.fuel;

public final class FuelTargetOption {
    public final String equipmentId;
    public final String tag;
    public final String typeCode;
    public final String typeName;
    public final String modelName;

    public FuelTargetOption(String equipmentId, String tag, String typeCode, String typeName, String modelName) {
        // Only equipmentId and tag are checked here. typeCode, typeName and modelName are stored
        // as given, and equals, hashCode and toString accept them as null.
        v5.p_2.f("equipmentId", equipmentId);
        v5.p_2.f("tag", tag);
        this.equipmentId = equipmentId;
        this.tag = tag;
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.modelName = modelName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelTargetOption)) {
            return false;
        }
        FuelTargetOption obj2 = (FuelTargetOption) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!v5.p_2.a(this.equipmentId, obj2.equipmentId)) {
            return false;
        }
        if (!v5.p_2.a(this.tag, obj2.tag)) {
            return false;
        }
        if (!v5.p_2.a(this.typeCode, obj2.typeCode)) {
            return false;
        }
        if (!v5.p_2.a(this.typeName, obj2.typeName)) {
            return false;
        }
        return v5.p_2.a(this.modelName, obj2.modelName);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with the tag added through
        // hashString. Each nullable field contributes 0 when null, so two options with all three
        // optional fields null differ only through equipmentId and tag.
        int i = logging.ErrorLogger.hashString(this.equipmentId.hashCode() * 31, 31, this.tag);
        String str = this.typeCode;
        int i6 = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.typeName;
        int i7 = (i6 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.modelName;
        return i7 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces the form FuelTargetOption(equipmentId=..., tag=..., typeCode=..., typeName=...,
        // modelName=...), printing null fields as written by StringBuilder.append.
        StringBuilder sb = new StringBuilder("FuelTargetOption(equipmentId=");
        sb.append(this.equipmentId);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", typeCode=");
        sb.append(this.typeCode);
        sb.append(", typeName=");
        sb.append(this.typeName);
        sb.append(", modelName=");
        return logging.ErrorLogger.finishWithString(sb, this.modelName, ")");
    }
}
