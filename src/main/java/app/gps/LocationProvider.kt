/*
 * Answers location questions from the Android platform: which location permissions are granted,
 * whether location is switched on, and which cached fix is newest. Each permission answer reads
 * the live grant state through the two private getters, so results follow runtime grants and
 * revocations without any caching.
 */
package app.gps

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.location.toGpsReading

class LocationProvider(val context: Context) {
    fun hasLocationPermission(): Boolean = hasFine || hasCoarse

    /**
     * Returns null below API 28 or when the system call throws, so null means unknown rather than
     * switched off.
     */
    fun isLocationEnabled2(): Boolean? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            runCatching {
                val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                lm.isLocationEnabled
            }.getOrNull()
        } else {
            null
        }
    }

    /**
     * Returns null without permission or on any exception. Otherwise it takes the cached fix with
     * the largest time from the enabled GPS and network providers, labels it NETWORK or GPS (GPS
     * when the provider is missing), and attaches an empty GnssQuality.
     */
    fun getLastKnownLocation(): GpsFix? {
        if (!hasLocationPermission()) return null
        return runCatching {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            val enabled = providers.filter { provider ->
                runCatching { lm.isProviderEnabled(provider) }.getOrDefault(false)
            }
            val candidates = enabled.mapNotNull { provider ->
                lm.getLastKnownLocation(provider)
            }
            candidates.maxByOrNull { it.time }?.let { it.toGpsReading(it.provider?.let { provider ->
                if (provider == LocationManager.NETWORK_PROVIDER) {
                    "NETWORK"
                } else {
                    "GPS"
                }
            } ?: "GPS", GnssQuality(null, null, null)) }
        }.getOrNull()
    }

    /**
     * Fine permission outranks coarse: both granted gives 2, coarse only gives 1, and none gives
     * 0.
     */
    fun getPermissionLevel(): Int {
        return when {
            hasFine -> 2
            hasCoarse -> 1
            else -> 0
        }
    }

    private val hasFine: Boolean
        get() = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private val hasCoarse: Boolean
        get() = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
