package f1;

import androidx.core.location.GnssStatusCompat;

/**
 * Adapter: androidx.core.location.GnssStatusCompat under its shrunk name: {@code a()} is
 * getSatelliteCount; the field {@code a} is the real status (usedInFix, getCn0DbHz).
 */
public final class b_2 {
    public final GnssStatusCompat a;

    public b_2(GnssStatusCompat status) {
        this.a = status;
    }

    /** getSatelliteCount */
    public int a() {
        return a.getSatelliteCount();
    }
}
