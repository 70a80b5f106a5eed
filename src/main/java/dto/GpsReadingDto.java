/*
 * Holds one position reading: latitude and longitude as doubles, fixTime and source strings, and
 * seven optional boxed measurements that are null when absent. Two constructors build it. The mask
 * constructor is called by GpsReadingDtoSerializer after decoding and checks that the four
 * required elements were seen, while the plain constructor lets code set every field directly. All
 * fields are final, and equals, hashCode and toString cover all eleven in descriptor order.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.GpsReadingDto$Companion;

import logging.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class GpsReadingDto {
    public static final GpsReadingDto$Companion Companion = new GpsReadingDto$Companion();
    public final double latitude;
    public final double longitude;
    public final Float altitude;
    public final Float accuracyM;
    public final Float speedKmh;
    public final Float headingDeg;
    public final String fixTime;
    public final String source;
    public final Integer satellites;
    public final Float cn0DbHz;
    public final Float hdop;

    /**
     * Bit 1 << i of seen0 is set when element i was decoded, in descriptor order: 1 latitude, 2
     * longitude, 4 altitude, 8 accuracyM, 16 speedKmh, 32 headingDeg, 64 fixTime, 128 source, 256
     * satellites, 512 cn0DbHz and 1024 hdop.
     */
    public GpsReadingDto(int seen0, double latitude, double longitude, Float altitude, Float accuracyM, Float speedKmh, Float headingDeg, String fixTime, String source, Integer satellites, Float cn0DbHz, Float hdop) {
        // latitude, longitude, fixTime and source are required
        if (195 != (seen0 & 195)) {
            // The required mask 195 is 1 + 2 + 64 + 128. For example, seen0 = 131 lacks 64 for
            // fixTime, so 131 & 195 = 131 and this branch runs. The mask, 195 and the descriptor
            // go to S5.b0_2.j, and the following throw stops construction from finishing.
            S5.b0_2.j(seen0, 195, GpsReadingDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.latitude = latitude;
            this.longitude = longitude;
            // Each optional field whose bit is clear becomes null. That is also the value
            // serialize leaves out by default, so an absent element round-trips as null.
            if ((seen0 & 4) == 0) {
                this.altitude = null;
            } else {
                this.altitude = altitude;
            }
            if ((seen0 & 8) == 0) {
                this.accuracyM = null;
            } else {
                this.accuracyM = accuracyM;
            }
            if ((seen0 & 16) == 0) {
                this.speedKmh = null;
            } else {
                this.speedKmh = speedKmh;
            }
            if ((seen0 & 32) == 0) {
                this.headingDeg = null;
            } else {
                this.headingDeg = headingDeg;
            }
            // fixTime and source are stored without a bit test because the check above guarantees
            // that bits 64 and 128 are set.
            this.fixTime = fixTime;
            this.source = source;
            if ((seen0 & 256) == 0) {
                this.satellites = null;
            } else {
                this.satellites = satellites;
            }
            if ((seen0 & 512) == 0) {
                this.cn0DbHz = null;
            } else {
                this.cn0DbHz = cn0DbHz;
            }
            if ((seen0 & 1024) == 0) {
                this.hdop = null;
            } else {
                this.hdop = hdop;
            }
        }
    }

    /**
     * Direct constructor with no mask: every argument is stored as given. Only source is checked
     * for null, so fixTime and the optional measurements may be null here.
     */
    public GpsReadingDto(double latitude, double longitude, Float altitude, Float accuracyM, Float speedKmh, Float headingDeg, String fixTime, String source, Integer satellites, Float cn0DbHz, Float hdop) {
        Intrinsics.checkNotNullParameter(source, "source");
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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GpsReadingDto)) {
            return false;
        } else {
            GpsReadingDto that = (GpsReadingDto) other;
            // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches the Double.hashCode used for the same fields.
            if (Double.compare(this.latitude, that.latitude) != 0) {
                return false;
            } else if (Double.compare(this.longitude, that.longitude) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.altitude, that.altitude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accuracyM, that.accuracyM)) {
                return false;
            } else if (!Intrinsics.areEqual(this.speedKmh, that.speedKmh)) {
                return false;
            } else if (!Intrinsics.areEqual(this.headingDeg, that.headingDeg)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fixTime, that.fixTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.source, that.source)) {
                return false;
            } else if (!Intrinsics.areEqual(this.satellites, that.satellites)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cn0DbHz, that.cn0DbHz)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.hdop, that.hdop);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Accumulates in field order, multiplying by 31 between fields and counting a null
        // optional as 0. fixTime and then source are combined through ErrorLogger.hashString, with
        // 31 passed each time.
        int result = Double.hashCode(this.latitude) * 31;
        result = (Double.hashCode(this.longitude) + result) * 31;
        result = (result + (this.altitude == null ? 0 : this.altitude.hashCode())) * 31;
        result = (result + (this.accuracyM == null ? 0 : this.accuracyM.hashCode())) * 31;
        result = (result + (this.speedKmh == null ? 0 : this.speedKmh.hashCode())) * 31;
        result = ErrorLogger.hashString(ErrorLogger.hashString((result + (this.headingDeg == null ? 0 : this.headingDeg.hashCode())) * 31, 31, this.fixTime), 31, this.source);
        result = (result + (this.satellites == null ? 0 : this.satellites.hashCode())) * 31;
        result = (result + (this.cn0DbHz == null ? 0 : this.cn0DbHz.hashCode())) * 31;
        return result + (this.hdop == null ? 0 : this.hdop.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order. StringBuilder.append writes null optionals as
        // the text null.
        StringBuilder builder = new StringBuilder("GpsReadingDto(latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(", altitude=");
        builder.append(this.altitude);
        builder.append(", accuracyM=");
        builder.append(this.accuracyM);
        builder.append(", speedKmh=");
        builder.append(this.speedKmh);
        builder.append(", headingDeg=");
        builder.append(this.headingDeg);
        builder.append(", fixTime=");
        builder.append(this.fixTime);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", satellites=");
        builder.append(this.satellites);
        builder.append(", cn0DbHz=");
        builder.append(this.cn0DbHz);
        builder.append(", hdop=");
        builder.append(this.hdop);
        builder.append(")");
        return builder.toString();
    }
}
