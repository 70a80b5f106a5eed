/*
 * Value type for one code record on a piece of equipment. equipmentId, token, codeId, name and
 * type are passed to Checks.requireField, while group, groupCode, operatorId, source and the boxed
 * codeStartedAtMs are stored without checks and may be null. occurredAtMs is a primitive
 * millisecond count and logout is a flag. equals, hashCode and toString cover all twelve fields in
 * constructor order.
 */
package app.equipment;

import app.util.Checks;

public final class EquipmentCurrentCode {
    /**
     * This is a boxed Long so that it can be absent, unlike occurredAtMs; equals compares it
     * through Checks.areEqual, and hashCode maps null to 0.
     */
    public final Long codeStartedAtMs;
    public final String codeId;
    public final String equipmentId;
    public final String group;
    public final String groupCode;
    public final boolean logout;
    public final String name;
    public final long occurredAtMs;
    public final String operatorId;
    public final SyncSource source;
    public final String token;
    public final OperationType type;

    public EquipmentCurrentCode(String equipmentId, String token, String codeId, String name, OperationType type, String group, String groupCode, boolean logout, long occurredAtMs, String operatorId, SyncSource source, Long codeStartedAtMs) {
        Checks.requireField("equipmentId", equipmentId);
        Checks.requireField("token", token);
        Checks.requireField("codeId", codeId);
        Checks.requireField("name", name);
        Checks.requireField("type", type);
        this.equipmentId = equipmentId;
        this.token = token;
        this.codeId = codeId;
        this.name = name;
        this.type = type;
        this.group = group;
        this.groupCode = groupCode;
        this.logout = logout;
        this.occurredAtMs = occurredAtMs;
        this.operatorId = operatorId;
        this.source = source;
        this.codeStartedAtMs = codeStartedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EquipmentCurrentCode)) {
            return false;
        }
        // type and source are compared with !=, that is by reference, rather than through
        // Checks.areEqual like the other object fields.
        EquipmentCurrentCode that = (EquipmentCurrentCode) other;
        if (!Checks.areEqual(this.equipmentId, that.equipmentId)) {
            return false;
        }
        if (!Checks.areEqual(this.token, that.token)) {
            return false;
        }
        if (!Checks.areEqual(this.codeId, that.codeId)) {
            return false;
        }
        if (!Checks.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.type != that.type) {
            return false;
        }
        if (!Checks.areEqual(this.group, that.group)) {
            return false;
        }
        if (!Checks.areEqual(this.groupCode, that.groupCode)) {
            return false;
        }
        if (this.logout != that.logout) {
            return false;
        }
        if (this.occurredAtMs != that.occurredAtMs) {
            return false;
        }
        if (!Checks.areEqual(this.operatorId, that.operatorId)) {
            return false;
        }
        if (this.source != that.source) {
            return false;
        }
        return Checks.areEqual(this.codeStartedAtMs, that.codeStartedAtMs);
    }

    /**
     * source is not checked in the constructor, so a null source hashes as 0, consistent with
     * equals.
     */
    @Override
    public final int hashCode() {
        // The first seven fields are folded here. equipmentId through type are hashed directly,
        // matching the five constructor checks, and group and groupCode map null to 0.
        int result = ((((((((((((this.equipmentId.hashCode() * 31) + this.token.hashCode()) * 31) + this.codeId.hashCode()) * 31) + this.name.hashCode()) * 31) + this.type.hashCode()) * 31) + (this.group == null ? 0 : this.group.hashCode())) * 31) + (this.groupCode == null ? 0 : this.groupCode.hashCode())) * 31;
        // Long.hashCode XORs the high and low 32 bits, so an occurredAtMs of 5 contributes 5, and
        // 2^32 contributes 1.
        return ((((((((result + Boolean.hashCode(this.logout)) * 31) + Long.hashCode(this.occurredAtMs)) * 31) + (this.operatorId == null ? 0 : this.operatorId.hashCode())) * 31) + (this.source == null ? 0 : this.source.hashCode())) * 31) + (this.codeStartedAtMs != null ? this.codeStartedAtMs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EquipmentCurrentCode(equipmentId=" + this.equipmentId + ", token=" + this.token + ", codeId=" + this.codeId + ", name=" + this.name + ", type=" + this.type + ", group=" + this.group + ", groupCode=" + this.groupCode + ", logout=" + this.logout + ", occurredAtMs=" + this.occurredAtMs + ", operatorId=" + this.operatorId + ", source=" + this.source + ", codeStartedAtMs=" + this.codeStartedAtMs + ")";
    }
}
