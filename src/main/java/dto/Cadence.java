/*
 * Holds one optional map from string keys to integer values, with null meaning the map was absent
 * from the decoded input. equals, hashCode and toString each depend on that single map.
 */
package dto;

import io.fenrotec.cab.data.remote.dto.MineCadenceDto$Companion;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import runtime.Checks;

import kotlinx.serialization.internal.IntSerializer;
import serializers.MapSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Cadence {
    public static final MineCadenceDto$Companion Companion = new MineCadenceDto$Companion();

    /**
     * Index 0 matches the map's element index in CadenceSerializer's descriptor, and the
     * serializer uses this entry for both decoding and encoding.
     */
    public static final KSerializer[] mineCadenceFieldSerializers = {new MapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE, 1)};

    public final Map gpsBatterySecondsByType;

    public Cadence(int seen, Map map) {
        // Bit 0 clear means the element was absent, so any passed map is ignored and the field
        // stays null.
        if ((seen & 1) == 0) {
            this.gpsBatterySecondsByType = null;
        } else {
            this.gpsBatterySecondsByType = map;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cadence)) {
            return false;
        }
        if (!Checks.areEqual(this.gpsBatterySecondsByType, ((Cadence) obj).gpsBatterySecondsByType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Map map = this.gpsBatterySecondsByType;
        return map == null ? 0 : map.hashCode();
    }

    public final String toString() {
        return "MineCadenceDto(gpsBatterySecondsByType=" + this.gpsBatterySecondsByType + ")";
    }
}
