@file:JvmName("LocationFixes")
package app.location

import android.location.Location
import app.gps.GnssQuality
import app.gps.GpsFix

/**
 * The platform fix as the cab buffers it: position, the optional altitude, accuracy, speed (m/s
 * as km/h) and bearing only where the fix carries them, its own time, the [source] label
 * ("GPS", "NETWORK", "FUSED") and the satellite quality read beside it.
 */
fun Location.toGpsReading(source: String, quality: GnssQuality): GpsFix = GpsFix(
    latitude,
    longitude,
    if (hasAltitude()) altitude else null,
    if (hasAccuracy()) accuracy else null,
    if (hasSpeed()) speed * 3.6f else null,
    if (hasBearing()) bearing else null,
    time,
    source,
    quality.satellites,
    quality.cn0DbHz,
    quality.hdop,
)
