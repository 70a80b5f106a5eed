/*
 * Immutable value for one location fix. Latitude, longitude and fix time are primitives; altitude,
 * accuracy, speed, heading and the satellite quality fields are boxed and may be null. Variants
 * are made with withFixTime, and equals, hashCode and toString cover all eleven fields in
 * declaration order, so two fixes are equal only when every field matches.
 */
package app.gps;

import v5.Intrinsics;

/** A single location fix with optional quality data. */
public final class GpsFix {
    public final double latitude;
    public final double longitude;
    public final Double altitude;
    public final Float accuracyM;
    public final Float speedKmh;
    public final Float headingDeg;
    public final long fixTime;
    public final String source;
    public final Integer satellites;
    public final Float cn0DbHz;
    public final Float hdop;

    public GpsFix(double latitude, double longitude, Double altitude, Float accuracyM, Float speedKmh,
            Float headingDeg, long fixTime, String source, Integer satellites, Float cn0DbHz, Float hdop) {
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
    }

    /** Copy of {@code fix} with only the fix time replaced. */
    public static GpsFix withFixTime(GpsFix fix, long fixTime) {
        // Every other field is passed unchanged into the new instance, and the given fix is not
        // modified.
        double latitude = fix.latitude;
        double longitude = fix.longitude;
        Double altitude = fix.altitude;
        Float accuracyM = fix.accuracyM;
        Float speedKmh = fix.speedKmh;
        Float headingDeg = fix.headingDeg;
        String source = fix.source;
        Integer satellites = fix.satellites;
        Float cn0DbHz = fix.cn0DbHz;
        Float hdop = fix.hdop;
        return new GpsFix(latitude, longitude, altitude, accuracyM, speedKmh, headingDeg, fixTime, source,
                satellites, cn0DbHz, hdop);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GpsFix)) {
            return false;
        }
        GpsFix other = (GpsFix) o;
        double latitude = other.latitude;
        // Double.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0, which
        // keeps equals consistent with Double.hashCode below.
        if (Double.compare(this.latitude, latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, other.longitude) != 0) {
            return false;
        }
        // The boxed fields use a null-safe comparison, so two nulls count as equal and null never
        // equals a set value.
        if (!Intrinsics.areEqual(altitude, other.altitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(accuracyM, other.accuracyM)) {
            return false;
        }
        if (!Intrinsics.areEqual(speedKmh, other.speedKmh)) {
            return false;
        }
        if (!Intrinsics.areEqual(headingDeg, other.headingDeg)) {
            return false;
        }
        if (fixTime != other.fixTime) {
            return false;
        }
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(satellites, other.satellites)) {
            return false;
        }
        if (!Intrinsics.areEqual(cn0DbHz, other.cn0DbHz)) {
            return false;
        }
        if (!Intrinsics.areEqual(hdop, other.hdop)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain in field order: each step adds the next field's hash to the
        // running total and multiplies by 31, with a null field contributing 0.
        int result = Double.hashCode(latitude) * 31;
        int withLongitude = (Double.hashCode(longitude) + result) * 31;
        int zero = 0;
        Double altitude = this.altitude;
        int withAltitude = (withLongitude + (altitude == null ? 0 : altitude.hashCode())) * 31;
        Float accuracyM = this.accuracyM;
        int withAccuracy = (withAltitude + (accuracyM == null ? 0 : accuracyM.hashCode())) * 31;
        Float speedKmh = this.speedKmh;
        int withSpeed = (withAccuracy + (speedKmh == null ? 0 : speedKmh.hashCode())) * 31;
        Float headingDeg = this.headingDeg;
        // Heading closes its step as usual, then fixTime and source are folded in through the
        // ErrorLogger helpers with the same multiplier, keeping the order that equals follows.
        int withSource = logging.ErrorLogger.hashString(
                logging.ErrorLogger.hashLong((withSpeed + (headingDeg == null ? 0 : headingDeg.hashCode())) * 31, 31, fixTime), 31,
                source);
        Integer satellites = this.satellites;
        int withSatellites = (withSource + (satellites == null ? 0 : satellites.hashCode())) * 31;
        Float cn0DbHz = this.cn0DbHz;
        int withCn0 = (withSatellites + (cn0DbHz == null ? 0 : cn0DbHz.hashCode())) * 31;
        Float hdop = this.hdop;
        // The last field, hdop, is added without a final multiply, which closes the chain.
        return withCn0 + (hdop != null ? hdop.hashCode() : zero);
    }

    @Override
    public final String toString() {
        // Lists every field by name; null boxed fields print as null.
        return "GpsFix(latitude=" + latitude + ", longitude=" + longitude + ", altitude=" + altitude
                + ", accuracyM=" + accuracyM + ", speedKmh=" + speedKmh + ", headingDeg=" + headingDeg
                + ", fixTime=" + fixTime + ", source=" + source + ", satellites=" + satellites + ", cn0DbHz="
                + cn0DbHz + ", hdop=" + hdop + ")";
    }
}
