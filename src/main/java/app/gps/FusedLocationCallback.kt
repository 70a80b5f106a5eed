/*
 * Feeds every fix of a fused-provider result into the capture stream tagged FUSED. Each fix
 * carries the satellites, cn0Average and hdop that the shared snapshot holds when the result
 * arrives.
 */
package app.gps

import app.location.toGpsReading
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * The fused provider's callback of [LocationUpdatesFlow]: each location of a result goes into the
 * stream as a "FUSED" fix with the satellite quality the GNSS listeners last recorded.
 */
class FusedLocationCallback(
    private val channel: ProducerScope<GpsFix>,
    private val quality: GpsQualitySnapshot,
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        for (location in result.locations) {
            // trySend does not block the callback thread, and a fix the channel cannot accept at
            // once is not sent.
            channel.trySend(location.toGpsReading("FUSED", GnssQuality(quality.satellites, quality.cn0Average, quality.hdop)))
        }
    }
}
