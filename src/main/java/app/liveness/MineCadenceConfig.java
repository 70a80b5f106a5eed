/*
 * Holds one optional map, gpsBatterySecondsByType, and bases equality, hash and text on that map
 * alone. The two-argument constructor takes the presence mask built by
 * MineCadenceConfigSerializer.deserialize, where a clear bit 0 means the field was absent.
 */
package app.liveness;

import io.fenrotec.cab.sync.MineCadenceConfig$Companion;

import java.util.Map;

/** Serializable cadence configuration holding an optional GPS battery seconds map. */
@kotlinx.serialization.f
public final class MineCadenceConfig {

    public static final MineCadenceConfig$Companion Companion = new MineCadenceConfig$Companion();

    public final Map gpsBatterySecondsByType;

    /**
     * Entry 0 is the serializer that the serializer's decode and encode calls use for the map, so
     * its index must match element index 0.
     */
    public static final kotlinx.serialization.a_2[] childSerializers = {
            new S5.E_2(S5.p0_2.a, S5.J_2.a, 1)
    };

    public MineCadenceConfig(Map gpsBatterySecondsByType) {
        this.gpsBatterySecondsByType = gpsBatterySecondsByType;
    }

    public MineCadenceConfig(int seen0, Map gpsBatterySecondsByType) {
        // With seen0 of 0 the map is null even if one was passed; with seen0 of 1 the argument is
        // kept as given, null included.
        if ((seen0 & 1) == 0) this.gpsBatterySecondsByType = null;
        else this.gpsBatterySecondsByType = gpsBatterySecondsByType;
    }

    @Override
    public boolean equals(Object r) {
        if (this == r) return true;
        if (!(r instanceof MineCadenceConfig)) return false;
        MineCadenceConfig cc = (MineCadenceConfig) r;
        boolean mapsEqual = v5.p_2.a(this.gpsBatterySecondsByType, cc.gpsBatterySecondsByType);
        if (!mapsEqual) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Map m = this.gpsBatterySecondsByType;
        // A null map hashes to 0.
        int h = (m == null) ? 0 : m.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "MineCadenceConfig(gpsBatterySecondsByType=" + gpsBatterySecondsByType + ")";
    }
}
