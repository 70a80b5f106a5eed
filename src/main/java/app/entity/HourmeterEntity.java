/*
 * Immutable holder of four public final fields for one equipment's latest reading, with
 * value-based equals, hashCode and toString over all four.
 */
package app.entity;

import java.util.Objects;

/**
 * Cache local do horímetro mais recente por equipamento.
 */
public final class HourmeterEntity {
    public final String equipmentId;

    public final double lastReadingHours;

    /**
     * Kept as a String, so no date parsing happens here and equality compares the exact text.
     */
    public final String lastReadingAt;

    public final long updatedAt;

    public HourmeterEntity(
        String equipmentId,
        double lastReadingHours,
        String lastReadingAt,
        long updatedAt
    ) {
        this.equipmentId = equipmentId;
        this.lastReadingHours = lastReadingHours;
        this.lastReadingAt = lastReadingAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object value) {
        if (this == value) return true;
        if (!(value instanceof HourmeterEntity)) return false;
        HourmeterEntity other = (HourmeterEntity) value;
        if (!Objects.equals(this.equipmentId, other.equipmentId)) return false;
        // lastReadingHours is boxed and compared with Double.equals, so NaN equals NaN and 0.0
        // differs from -0.0.
        if (!Objects.equals(this.lastReadingHours, other.lastReadingHours)) return false;
        if (!Objects.equals(this.lastReadingAt, other.lastReadingAt)) return false;
        return Objects.equals(this.updatedAt, other.updatedAt);
    }

    @Override
    public int hashCode() {
        // Example: with equipmentId null, lastReadingHours 0.0, lastReadingAt null and updatedAt
        // 0, every step adds 0 and the hash is 0.
        int result = 0;
        result = 31 * result + Objects.hashCode(this.equipmentId);
        result = 31 * result + Objects.hashCode(this.lastReadingHours);
        result = 31 * result + Objects.hashCode(this.lastReadingAt);
        result = 31 * result + Objects.hashCode(this.updatedAt);
        return result;
    }

    @Override
    public String toString() {
        return "HourmeterEntity("
            + "equipmentId=" + this.equipmentId
            + ", lastReadingHours=" + this.lastReadingHours
            + ", lastReadingAt=" + this.lastReadingAt
            + ", updatedAt=" + this.updatedAt
            + ")";
    }
}
