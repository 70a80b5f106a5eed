/*
 * While enabled, re-checks location permission every five seconds until the coroutine is
 * cancelled.
 */
package app.gps

import kotlinx.coroutines.delay

class PeriodicRefresher(
    private val provider: GpsCaptureViewModel,
) {

    suspend fun run(enabled: Boolean) {
        if (!enabled) {
            return
        }
        while (true) {
            delay(5000L)
            provider.refreshLocationPermission()
        }
    }
}
