/*
 * Immutable record of one GPS fix together with its bookkeeping: nineteen public final fields set
 * once in the constructor, three of which are also exposed through final getters. latitude,
 * longitude and fixTime are primitives and can never be null. Altitude, accuracy, speed, heading,
 * satellites, cn0DbHz and hdop use wrapper types and may be null. equals and hashCode cover all
 * nineteen fields, uploaded and discardedAt included, so the same point before and after its
 * uploaded flag changes gives two unequal values.
 */
package app.entity;

import java.util.Objects;

/**
 * Buffer local de pontos GPS. `uploaded` marca pontos já enviados e
 * `discardedAt` marca pontos descartados.
 */
public final class GpsBufferEntity {
    public final long id;

    public final String equipmentTag;

    public final String equipmentId;

    public final double latitude;

    public final double longitude;

    /**
     * From here through headingDeg, and again for satellites, cn0DbHz and hdop, the wrapper types
     * allow null. A null compares equal to another null and adds 0 to the hash.
     */
    public final Double altitude;

    public final Float accuracyM;

    public final Float speedKmh;

    public final Float headingDeg;

    public final long fixTime;

    public final String source;

    public final Integer satellites;

    public final Float cn0DbHz;

    public final Float hdop;

    public final boolean uploaded;

    public final Long discardedAt;

    public final long createdAt;

    public final String tenantId;

    public final String mineId;

    public GpsBufferEntity(
        long id,
        String equipmentTag,
        String equipmentId,
        double latitude,
        double longitude,
        Double altitude,
        Float accuracyM,
        Float speedKmh,
        Float headingDeg,
        long fixTime,
        String source,
        Integer satellites,
        Float cn0DbHz,
        Float hdop,
        boolean uploaded,
        Long discardedAt,
        long createdAt,
        String tenantId,
        String mineId
    ) {
        // Each argument is stored directly with no range checks, so a latitude outside ±90, a
        // longitude outside ±180, a negative speed or a null equipmentId is kept as given.
        this.id = id;
        this.equipmentTag = equipmentTag;
        this.equipmentId = equipmentId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracyM = accuracyM;
        this.speedKmh = speedKmh;
        this.headingDeg = headingDeg;
        this.fixTime = fixTime;
        this.source = source;
        this.satellites = satellites;
        this.cn0DbHz = cn0DbHz;
        this.hdop = hdop;
        this.uploaded = uploaded;
        this.discardedAt = discardedAt;
        this.createdAt = createdAt;
        this.tenantId = tenantId;
        this.mineId = mineId;
    }

    /**
     * This getter and the next two return the same values as the public fields id, equipmentId and
     * mineId; they are the class's only accessor methods.
     */
    public final long getId() {
        return this.id;
    }

    public final String getEquipmentId() {
        return this.equipmentId;
    }

    public final String getMineId() {
        return this.mineId;
    }

    /**
     * latitude and longitude are boxed by Objects.equals, so Double.equals decides: NaN equals NaN
     * and 0.0 differs from -0.0, unlike ==. The Float fields follow the same rule through
     * Float.equals.
     */
    @Override
    public boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof GpsBufferEntity)) {
            return false;
        }
        GpsBufferEntity other = (GpsBufferEntity) value;
        if (!Objects.equals(this.id, other.id)) return false;
        if (!Objects.equals(this.equipmentTag, other.equipmentTag)) return false;
        if (!Objects.equals(this.equipmentId, other.equipmentId)) return false;
        if (!Objects.equals(this.latitude, other.latitude)) return false;
        if (!Objects.equals(this.longitude, other.longitude)) return false;
        if (!Objects.equals(this.altitude, other.altitude)) return false;
        if (!Objects.equals(this.accuracyM, other.accuracyM)) return false;
        if (!Objects.equals(this.speedKmh, other.speedKmh)) return false;
        if (!Objects.equals(this.headingDeg, other.headingDeg)) return false;
        if (!Objects.equals(this.fixTime, other.fixTime)) return false;
        if (!Objects.equals(this.source, other.source)) return false;
        if (!Objects.equals(this.satellites, other.satellites)) return false;
        if (!Objects.equals(this.cn0DbHz, other.cn0DbHz)) return false;
        if (!Objects.equals(this.hdop, other.hdop)) return false;
        if (!Objects.equals(this.uploaded, other.uploaded)) return false;
        if (!Objects.equals(this.discardedAt, other.discardedAt)) return false;
        if (!Objects.equals(this.createdAt, other.createdAt)) return false;
        if (!Objects.equals(this.tenantId, other.tenantId)) return false;
        return Objects.equals(this.mineId, other.mineId);
    }

    @Override
    public int hashCode() {
        // Each step computes result = 31 * result + hash of the next field and wraps on int
        // overflow. Double.hashCode folds the 64-bit pattern to 32 bits, so latitude 0.0 hashes to
        // 0 while -0.0 hashes to Integer.MIN_VALUE, which stays consistent with equals treating
        // them as different.
        int result = 0;
        result = 31 * result + Objects.hashCode(this.id);
        result = 31 * result + Objects.hashCode(this.equipmentTag);
        result = 31 * result + Objects.hashCode(this.equipmentId);
        result = 31 * result + Objects.hashCode(this.latitude);
        result = 31 * result + Objects.hashCode(this.longitude);
        result = 31 * result + Objects.hashCode(this.altitude);
        result = 31 * result + Objects.hashCode(this.accuracyM);
        result = 31 * result + Objects.hashCode(this.speedKmh);
        result = 31 * result + Objects.hashCode(this.headingDeg);
        result = 31 * result + Objects.hashCode(this.fixTime);
        result = 31 * result + Objects.hashCode(this.source);
        result = 31 * result + Objects.hashCode(this.satellites);
        result = 31 * result + Objects.hashCode(this.cn0DbHz);
        result = 31 * result + Objects.hashCode(this.hdop);
        result = 31 * result + Objects.hashCode(this.uploaded);
        result = 31 * result + Objects.hashCode(this.discardedAt);
        result = 31 * result + Objects.hashCode(this.createdAt);
        result = 31 * result + Objects.hashCode(this.tenantId);
        result = 31 * result + Objects.hashCode(this.mineId);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field; null optional readings appear as "null" and doubles in Java's
        // default decimal form.
        return "GpsBufferEntity(id="
            + this.id
            + ", equipmentTag="
            + this.equipmentTag
            + ", equipmentId="
            + this.equipmentId
            + ", latitude="
            + this.latitude
            + ", longitude="
            + this.longitude
            + ", altitude="
            + this.altitude
            + ", accuracyM="
            + this.accuracyM
            + ", speedKmh="
            + this.speedKmh
            + ", headingDeg="
            + this.headingDeg
            + ", fixTime="
            + this.fixTime
            + ", source="
            + this.source
            + ", satellites="
            + this.satellites
            + ", cn0DbHz="
            + this.cn0DbHz
            + ", hdop="
            + this.hdop
            + ", uploaded="
            + this.uploaded
            + ", discardedAt="
            + this.discardedAt
            + ", createdAt="
            + this.createdAt
            + ", tenantId="
            + this.tenantId
            + ", mineId="
            + this.mineId
            + ")";
    }
}
