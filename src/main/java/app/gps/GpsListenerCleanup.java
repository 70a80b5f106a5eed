/*
 * Tears down two location listeners as one no-argument action, with each step guarded by a flag
 * fixed at construction. The status callback is removed from a shared registry under its lock, and
 * the NMEA listener is removed directly from the location manager. Each step catches its own
 * Throwable, so a failure in the first never skips the second.
 */
package app.gps;

import android.location.LocationManager;
import h5.ResultKt;
import h5.Unit;
import u5.Function0;

/**
 * Unregisters the GNSS status callback and the NMEA listener, each only if it was registered.
 * Failures are swallowed.
 */
public final class GpsListenerCleanup implements Function0 {
    public final boolean enabled;
    public final boolean nmeaRegistered;
    public final LocationManager locationManager;
    public final GnssStatusCallback statusCallback;
    public final NmeaHdopListener nmeaListener;

    public GpsListenerCleanup(boolean enabled, LocationProvider locationProvider, boolean nmeaRegistered,
            LocationManager locationManager, GnssStatusCallback statusCallback, NmeaHdopListener nmeaListener) {
        this.enabled = enabled;
        this.nmeaRegistered = nmeaRegistered;
        this.locationManager = locationManager;
        this.statusCallback = statusCallback;
        this.nmeaListener = nmeaListener;
    }

    @Override
    public final Object invoke() {
        boolean enabled = this.enabled;
        boolean nmeaRegistered = this.nmeaRegistered;
        LocationManager locationManager = this.locationManager;
        GnssStatusCallback statusCallback = this.statusCallback;
        NmeaHdopListener nmeaListener = this.nmeaListener;
        if (enabled) {
            try {
                int ignored = f1.l_2.a;
                n.G_2 registeredCallbacks = f1.h_2.a;
                synchronized (registeredCallbacks) {
                    Object platformCallback = registeredCallbacks.remove(statusCallback);
                    // A callback absent from the registry yields null, and then nothing is passed
                    // to f1.e_2.e.
                    if (platformCallback != null) {
                        f1.e_2.e(locationManager, platformCallback);
                    }
                }
            } catch (Throwable e) {
                // The failure is wrapped and discarded, so invoke still returns Unit.
                ResultKt.createFailure(e);
            }
        }
        if (nmeaRegistered) {
            try {
                locationManager.removeNmeaListener(nmeaListener);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        return Unit.INSTANCE;
    }
}
