package app.gps;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class GpsLocationListener implements LocationListener
{
    public final I5.v_2 callback;

    public final GpsQualitySnapshot sourceInfo;

    public GpsLocationListener(final I5.v_2 callback, final GpsQualitySnapshot sourceInfo) {
        this.callback = callback;
        this.sourceInfo = sourceInfo;
    }

    @Override
    public void onLocationChanged(final Location location) {
        v5.p_2.f("location", location);
        final String provider = location.getProvider();
        String obj;
        // Only a "network" provider is labelled NETWORK; "gps", null and any other provider are
        // labelled GPS.
        if (!v5.p_2.a(provider, "gps") && v5.p_2.a(provider, "network")) {
            obj = "NETWORK";
        }
        else {
            obj = "GPS";
        }
        // Quality comes from the snapshot held at the moment of delivery, not from the Location
        // itself.
        final GpsQualitySnapshot sourceInfo = this.sourceInfo;
        ((I5.u)this.callback).k(app.location.LocationFixes.toGpsReading(location, obj, new GnssQuality(sourceInfo.satellites, sourceInfo.cn0Average, sourceInfo.hdop)));
    }

    @Override
    public void onProviderDisabled(final String s) {
        // Null is rejected here; otherwise enabling or disabling a provider is ignored.
        v5.p_2.f("provider", s);
    }

    @Override
    public void onProviderEnabled(final String s) {
        v5.p_2.f("provider", s);
    }

    @Override
    public void onStatusChanged(final String s, final int n, final Bundle bundle) {
    }
}
