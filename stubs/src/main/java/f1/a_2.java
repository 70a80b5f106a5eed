package f1;

import androidx.core.location.GnssStatusCompat;

/**
 * Adapter: androidx.core.location.GnssStatusCompat.Callback under its shrunk name; a value of it is
 * the real Callback. {@code a(status)} is onSatelliteStatusChanged, its status as {@link b_2}.
 */
public abstract class a_2 extends GnssStatusCompat.Callback {
    @Override
    public final void onSatelliteStatusChanged(GnssStatusCompat status) {
        a(new b_2(status));
    }

    /** onSatelliteStatusChanged */
    public abstract void a(b_2 status);
}
