package app.location

import android.location.Location
import app.gps.GnssQuality
import app.gps.GpsFix

/**
 * A platform [Location] as the app's fix: [source] labels the provider ("GPS", "NETWORK", "FUSED")
 * and [quality] carries the GNSS readings of the moment. Readings the location lacks stay null; the
 * speed is given in km/h.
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
