/*
 * An immutable record for a mine. Only the id and the name are required. Location, default zoom,
 * timezone, cadence and the fuel-control flag are all nullable. Equality and the hash cover all
 * nine fields, so two mines with the same id but any differing field count as different.
 */
package app.equipment;

import dto.Cadence;
import logging.ErrorLogger;
import intrinsics.Intrinsics;

public final class Mine {

    public final String id;

    public final String name;

    public final String organizationCode;

    /**
     * Nullable; equals and hashCode handle a missing coordinate as null rather than as zero.
     */
    public final Double latitude;

    public final Double longitude;

    /**
     * Nullable like the coordinates; a null value adds 0 to the hash.
     */
    public final Double defaultZoom;

    public final String timezone;

    public final Cadence cadence;

    /**
     * Boxed, so null is a third state besides true and false. In the hash, null adds 0, while
     * false adds Boolean.hashCode(false), which is 1237, so the two stay distinct.
     */
    public final Boolean fuelControlEnabled;

    /**
     * Only id and name are checked for null here; the other seven arguments are stored as given.
     */
    public Mine(String id, String name, String organizationCode, Double latitude, Double longitude, Double defaultZoom, String timezone, Cadence cadence, Boolean fuelControlEnabled) {
        Intrinsics.checkNotNullParameter("id", id);
        Intrinsics.checkNotNullParameter("name", name);
        this.id = id;
        this.name = name;
        this.organizationCode = organizationCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.defaultZoom = defaultZoom;
        this.timezone = timezone;
        this.cadence = cadence;
        this.fuelControlEnabled = fuelControlEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mine)) {
            return false;
        }
        Mine mine = (Mine) obj;
        // Every comparison is null-safe, so two mines whose optional fields are all null can still
        // be equal.
        return Intrinsics.areEqual(this.id, mine.id) && Intrinsics.areEqual(this.name, mine.name) && Intrinsics.areEqual(this.organizationCode, mine.organizationCode) && Intrinsics.areEqual(this.latitude, mine.latitude) && Intrinsics.areEqual(this.longitude, mine.longitude) && Intrinsics.areEqual(this.defaultZoom, mine.defaultZoom) && Intrinsics.areEqual(this.timezone, mine.timezone) && Intrinsics.areEqual(this.cadence, mine.cadence) && Intrinsics.areEqual(this.fuelControlEnabled, mine.fuelControlEnabled);
    }

    @Override
    public final int hashCode() {
        // The hash seeds from the id, then folds in the name through ErrorLogger.hashString with
        // the factor 31. Each nullable field afterwards adds its hash, or 0 when null, and is
        // multiplied by 31 before the next field.
        int hash = ErrorLogger.hashString(this.id.hashCode() * 31, 31, this.name);
        String organizationCode = this.organizationCode;
        hash = (hash + (organizationCode == null ? 0 : organizationCode.hashCode())) * 31;
        Double latitude = this.latitude;
        hash = (hash + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        hash = (hash + (longitude == null ? 0 : longitude.hashCode())) * 31;
        Double defaultZoom = this.defaultZoom;
        hash = (hash + (defaultZoom == null ? 0 : defaultZoom.hashCode())) * 31;
        String timezone = this.timezone;
        hash = (hash + (timezone == null ? 0 : timezone.hashCode())) * 31;
        Cadence cadence = this.cadence;
        hash = (hash + (cadence == null ? 0 : cadence.hashCode())) * 31;
        Boolean fuelControlEnabled = this.fuelControlEnabled;
        // The last field is added without the trailing multiply by 31.
        return hash + (fuelControlEnabled != null ? fuelControlEnabled.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Mine(id=" + this.id + ", name=" + this.name + ", organizationCode=" + this.organizationCode + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", defaultZoom=" + this.defaultZoom + ", timezone=" + this.timezone + ", cadence=" + this.cadence + ", fuelControlEnabled=" + this.fuelControlEnabled + ")";
    }
}
