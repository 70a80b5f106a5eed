/*
 * Immutable value with the current area name and id, a distance text payload and a pit reference,
 * all of them nullable. Equality is field by field, and the hash counts each null as zero.
 */
package app.operator2;

import app.equipment.AreaRef;
import app.equipment.ParsedPayload;
import kotlin.jvm.internal.Intrinsics;

public final class GeoDistanceSlice {
    public final String currentArea;
    public final String currentAreaId;
    public final AreaRef currentPit;
    public final ParsedPayload liveDistanceText;

    /**
     * The constructor's order is currentArea, distance text, currentAreaId, then pit reference,
     * which differs from the field order. Swapping the two String arguments still compiles but
     * stores them in the wrong fields.
     */
    public GeoDistanceSlice(String str, ParsedPayload distanceText, String str2, AreaRef pitSummary) {
        this.currentArea = str;
        this.liveDistanceText = distanceText;
        this.currentAreaId = str2;
        this.currentPit = pitSummary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoDistanceSlice)) {
            return false;
        }
        GeoDistanceSlice geoDistanceSlice = (GeoDistanceSlice) obj;
        return Intrinsics.areEqual(this.currentArea, geoDistanceSlice.currentArea) && Intrinsics.areEqual(this.liveDistanceText, geoDistanceSlice.liveDistanceText) && Intrinsics.areEqual(this.currentAreaId, geoDistanceSlice.currentAreaId) && Intrinsics.areEqual(this.currentPit, geoDistanceSlice.currentPit);
    }

    /**
     * Multiplies the running hash by 31 after each of the first three fields and adds the pit hash
     * last, using the same fields equals compares.
     */
    @Override
    public final int hashCode() {
        String str = this.currentArea;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ParsedPayload distanceText = this.liveDistanceText;
        int hashCode2 = (hashCode + (distanceText == null ? 0 : distanceText.hashCode())) * 31;
        String str2 = this.currentAreaId;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        AreaRef pitSummary = this.currentPit;
        if (pitSummary != null) {
            i = pitSummary.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "GeoDistanceSlice(currentArea=" + this.currentArea + ", liveDistanceText=" + this.liveDistanceText + ", currentAreaId=" + this.currentAreaId + ", currentPit=" + this.currentPit + ")";
    }
}
