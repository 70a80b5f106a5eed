/*
 * Immutable record of an equipment id, a token, a timestamp in milliseconds and an optional
 * operator id, read and written by LocalRecordSerializer. The mask constructor is the decoding
 * path and insists that the first three fields were present; the plain constructor builds records
 * in code. Equality, hash and text form cover all four fields.
 */
package app.network;

import logging.ErrorLogger;
import io.fenrotec.cab.data.repository.LocalRecord$Companion;

@kotlinx.serialization.f
public final class LocalRecord
{
    public static final LocalRecord$Companion Companion;
    public final String equipmentId;
    public final String token;
    public final long occurredAtMs;
    public final String operatorId;
    
    static {
        Companion = new LocalRecord$Companion();
    }
    
    public LocalRecord(final int seenMask, final String equipmentId, final String token, final long occurredAtMs, final String operatorId) {
        // The first three properties are required.
        if (7 != (seenMask & 0x7)) {
            S5.b0_2.j(seenMask, 7, LocalRecordSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.equipmentId = equipmentId;
        this.token = token;
        this.occurredAtMs = occurredAtMs;
        // Bit 8 marks operatorId as present; when that bit is clear, the field is set to null
        // regardless of the argument passed.
        if ((seenMask & 0x8) == 0) {
            this.operatorId = null;
        }
        else {
            this.operatorId = operatorId;
        }
    }
    
    /**
     * Direct constructor used from code. occurredAtMs comes first here, unlike the mask
     * constructor, and it is taken as given with no range check; operatorId may be null.
     */
    public LocalRecord(final long occurredAtMs, final String equipmentId, final String token, final String operatorId) {
        v5.p_2.f("equipmentId", equipmentId);
        v5.p_2.f("token", token);
        this.equipmentId = equipmentId;
        this.token = token;
        this.occurredAtMs = occurredAtMs;
        this.operatorId = operatorId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocalRecord)) {
            return false;
        }
        final LocalRecord localRecord = (LocalRecord)o;
        return v5.p_2.a(this.equipmentId, localRecord.equipmentId) && v5.p_2.a(this.token, localRecord.token) && this.occurredAtMs == localRecord.occurredAtMs && v5.p_2.a(this.operatorId, localRecord.operatorId);
    }
    
    @Override
    public final int hashCode() {
        final int e = ErrorLogger.hashLong(ErrorLogger.hashString(this.equipmentId.hashCode() * 31, 31, this.token), 31, this.occurredAtMs);
        final String operatorId = this.operatorId;
        int hashCode;
        if (operatorId == null) {
            hashCode = 0;
        }
        else {
            hashCode = operatorId.hashCode();
        }
        return e + hashCode;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("LocalRecord(equipmentId=");
        sb.append(this.equipmentId);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", occurredAtMs=");
        sb.append(this.occurredAtMs);
        sb.append(", operatorId=");
        return ErrorLogger.finishWithString(sb, this.operatorId, ")");
    }
}
