/*
 * Bridges Android location callbacks into a producer channel. run registers its listeners and then
 * suspends in awaitClose until the channel closes, at which point it unregisters them. One
 * GpsQualitySnapshot is handed both to the GNSS status and NMEA listeners and to whichever
 * location callback forwards fixes.
 */
package app.gps

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Streams GpsFix values into a producer channel from either the fused provider or the platform
 * LocationManager, plus optional GNSS status and NMEA data.
 */
class LocationUpdatesFlow(
    private val locationProvider: LocationProvider,
    private val intervalMillis: Long
) {

    @SuppressLint("MissingPermission")
    suspend fun run(channelScope: ProducerScope<GpsFix>) {
        // Without any location permission the channel closes at once with no error, so collectors
        // see a flow that completes empty.
        if (!locationProvider.hasLocationPermission()) {
            channelScope.close(null)
            return
        }

        val gnssState = GpsQualitySnapshot()
        val context = locationProvider.context

        // GNSS status and NMEA listeners are only registered with fine location permission
        var stopGnss: () -> Unit = {}
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            val lm = context.getSystemService("location") as? LocationManager
            if (lm != null) {
                val executor: Executor = ContextCompat.getMainExecutor(context)
                val gnssCallback = GnssStatusCallback(gnssState)
                val nmeaListener = NmeaHdopListener(gnssState)

                // A failed registration becomes false instead of throwing, so location updates
                // still start. The flags let cleanup unregister only what was actually registered.
                val gnssRegistered = runCatching {
                    LocationManagerCompat.registerGnssStatusCallback(lm, executor, gnssCallback)
                }.getOrDefault(false)

                val nmeaRegistered = runCatching {
                    // API 30 and later take the executor overload. Older releases need a Handler
                    // on the main looper.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        lm.addNmeaListener(executor, nmeaListener)
                    } else {
                        lm.addNmeaListener(nmeaListener, Handler(Looper.getMainLooper()))
                    }
                }.getOrDefault(false)

                stopGnss = {
                    if (gnssRegistered) {
                        LocationManagerCompat.unregisterGnssStatusCallback(lm, gnssCallback)
                    }
                    if (nmeaRegistered) {
                        lm.removeNmeaListener(nmeaListener)
                    }
                }
            }
        }

        val stopLocation: () -> Unit
        // The fused provider is used only when Play services reports SUCCESS. Any other status
        // falls back to the platform LocationManager.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            val client = LocationServices.getFusedLocationProviderClient(context)
            // The minimum interval equals the requested one, so a 5000 ms interval never delivers
            // fixes faster than once every 5 s.
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, intervalMillis)
                .setMinUpdateIntervalMillis(intervalMillis)
                .build()
            val callback = FusedLocationCallback(channelScope, gnssState)
            client.requestLocationUpdates(request, callback, Looper.getMainLooper())
            stopLocation = { client.removeLocationUpdates(callback) }
        } else {
            val lm = context.getSystemService("location") as LocationManager
            // Prefer GPS unless only the network provider is enabled
            val provider = if (lm.isProviderEnabled("gps") || !lm.isProviderEnabled("network")) "gps" else "network"
            @Suppress("UNCHECKED_CAST")
            val listener = GpsLocationListener(I5.u(channelScope as ProducerScope<Any?>), gnssState)
            // A minimum distance of 0 makes updates purely time-driven.
            lm.requestLocationUpdates(provider, intervalMillis, 0.0f, listener, Looper.getMainLooper())
            stopLocation = { lm.removeUpdates(listener) }
        }

        // Suspends until the channel is closed or the collector is cancelled, then stops location
        // updates before the GNSS listeners.
        channelScope.awaitClose {
            stopLocation()
            stopGnss()
        }
    }
}
