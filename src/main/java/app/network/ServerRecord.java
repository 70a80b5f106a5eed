/*
 * Immutable eleven-field record handled through kotlinx.serialization, with equals, hashCode and
 * toString each built over all eleven fields. ServerRecordSerializer decodes keys into local
 * values plus a bit mask and hands them to the mask constructor. That constructor checks that
 * every required field arrived and fills absent optional ones with null or false. Code that builds
 * records directly uses the plain constructor, which takes every field as given.
 */
package app.network;

import logging.ErrorLogger;
import io.fenrotec.cab.data.repository.ServerRecord$Companion;
import kotlinx.serialization.Serializable;
import S5.b0_2;
import v5.Intrinsics;

@Serializable
public final class ServerRecord {
    public static final ServerRecord$Companion Companion = new ServerRecord$Companion();
    public final String codeId;
    public final Long codeStartedAtMs;
    public final String equipmentId;
    public final String group;
    public final String groupCode;
    public final boolean logout;
    public final String name;
    public final long occurredAtMs;
    public final String operatorId;
    public final String token;
    public final String type;

    /**
     * Takes all eleven fields explicitly and stores each unchanged; unlike the mask constructor,
     * it applies no defaults.
     */
    public ServerRecord(String equipmentId, String token, String codeId, String name, String type, String group, String groupCode, boolean logout, long occurredAtMs, String operatorId, Long codeStartedAtMs) {
        Intrinsics.f("equipmentId", equipmentId);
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
        this.codeStartedAtMs = codeStartedAtMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerRecord)) {
            return false;
        }
        ServerRecord serverRecord = (ServerRecord) obj;
        if (!Intrinsics.areEqual(this.equipmentId, serverRecord.equipmentId) || !Intrinsics.areEqual(this.token, serverRecord.token) || !Intrinsics.areEqual(this.codeId, serverRecord.codeId) || !Intrinsics.areEqual(this.name, serverRecord.name) || !Intrinsics.areEqual(this.type, serverRecord.type) || !Intrinsics.areEqual(this.group, serverRecord.group) || !Intrinsics.areEqual(this.groupCode, serverRecord.groupCode) || this.logout != serverRecord.logout || this.occurredAtMs != serverRecord.occurredAtMs || !Intrinsics.areEqual(this.operatorId, serverRecord.operatorId) || !Intrinsics.areEqual(this.codeStartedAtMs, serverRecord.codeStartedAtMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int mixInString = ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(ErrorLogger.hashString(this.equipmentId.hashCode() * 31, 31, this.token), 31, this.codeId), 31, this.name), 31, this.type);
        String group = this.group;
        int hashCode = (mixInString + (group == null ? 0 : group.hashCode())) * 31;
        String groupCode = this.groupCode;
        int mixInLong = ErrorLogger.hashLong(ErrorLogger.hashBoolean((hashCode + (groupCode == null ? 0 : groupCode.hashCode())) * 31, 31, this.logout), 31, this.occurredAtMs);
        String operatorId = this.operatorId;
        int hashCode2 = (mixInLong + (operatorId == null ? 0 : operatorId.hashCode())) * 31;
        Long codeStartedAtMs = this.codeStartedAtMs;
        return hashCode2 + (codeStartedAtMs != null ? codeStartedAtMs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerRecord(equipmentId=");
        sb.append(this.equipmentId);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", codeId=");
        sb.append(this.codeId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", groupCode=");
        sb.append(this.groupCode);
        sb.append(", logout=");
        sb.append(this.logout);
        sb.append(", occurredAtMs=");
        sb.append(this.occurredAtMs);
        sb.append(", operatorId=");
        sb.append(this.operatorId);
        sb.append(", codeStartedAtMs=");
        sb.append(this.codeStartedAtMs);
        sb.append(')');
        return sb.toString();
    }

    // Used by the serializer; each bit of the mask marks a decoded field, 287 covers the required ones
    public ServerRecord(int mask, String equipmentId, String token, String codeId, String name, String type, String group, String groupCode, boolean logout, long occurredAtMs, String operatorId, Long codeStartedAtMs) {
        // 287 is bits 0 to 4 plus bit 8 (1+2+4+8+16+256): equipmentId, token, codeId, name, type
        // and occurredAtMs. A mask of 286, which lacks equipmentId, fails this test, so the error
        // path runs and ends in throw null, and no instance is built.
        if (287 != (mask & 287)) {
            b0_2.j(mask, 287, ServerRecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Required fields are copied as given, because the check above has already confirmed their
        // bits are set.
        this.equipmentId = equipmentId;
        this.token = token;
        this.codeId = codeId;
        this.name = name;
        this.type = type;
        // An optional field whose bit is clear ignores the passed argument: bit 5 is group, 6
        // groupCode, 7 logout, 9 operatorId and 10 codeStartedAtMs. With mask 287 alone, all four
        // of those strings and the Long become null and logout becomes false.
        if ((mask & 32) == 0) {
            this.group = null;
        } else {
            this.group = group;
        }
        if ((mask & 64) == 0) {
            this.groupCode = null;
        } else {
            this.groupCode = groupCode;
        }
        this.logout = (mask & 128) == 0 ? false : logout;
        this.occurredAtMs = occurredAtMs;
        if ((mask & 512) == 0) {
            this.operatorId = null;
        } else {
            this.operatorId = operatorId;
        }
        if ((mask & 1024) == 0) {
            this.codeStartedAtMs = null;
        } else {
            this.codeStartedAtMs = codeStartedAtMs;
        }
    }
}
