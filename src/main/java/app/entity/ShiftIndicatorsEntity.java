/*
 * Immutable holder of one equipment's serialized snapshot: an equipment id, the JSON text and an
 * updatedAt long, with equality and hashing over all three.
 */
package app.entity;

import java.util.Objects;

/**
 * Snapshot serializado por equipamento: payload JSON completo.
 */
public final class ShiftIndicatorsEntity {
    public final String equipmentId;

    /**
     * The JSON is never parsed here. equals compares exact characters, so reformatted JSON with
     * the same content makes two entities unequal, and toString prints it in full.
     */
    public final String payloadJson;

    public final long updatedAt;

    public ShiftIndicatorsEntity(
        String equipmentId,
        String payloadJson,
        long updatedAt
    ) {
        this.equipmentId = equipmentId;
        this.payloadJson = payloadJson;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) return true;
        if (!(value instanceof ShiftIndicatorsEntity)) return false;
        ShiftIndicatorsEntity other = (ShiftIndicatorsEntity) value;
        if (!Objects.equals(this.equipmentId, other.equipmentId)) return false;
        if (!Objects.equals(this.payloadJson, other.payloadJson)) return false;
        return Objects.equals(this.updatedAt, other.updatedAt);
    }

    @Override
    public int hashCode() {
        // With equipmentId and payloadJson both null, the hash reduces to
        // Long.hashCode(updatedAt), for example 7 when updatedAt is 7.
        int result = 0;
        result = 31 * result + Objects.hashCode(this.equipmentId);
        result = 31 * result + Objects.hashCode(this.payloadJson);
        result = 31 * result + Objects.hashCode(this.updatedAt);
        return result;
    }

    @Override
    public String toString() {
        return "ShiftIndicatorsEntity("
            + "equipmentId=" + this.equipmentId
            + ", payloadJson=" + this.payloadJson
            + ", updatedAt=" + this.updatedAt
            + ")";
    }
}
