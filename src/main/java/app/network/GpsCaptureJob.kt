/*
 * Starts GPS recording only when location permission is granted; otherwise it logs and returns.
 * Recording runs inside coroutineScope, so invoke suspends until the recording and its children
 * finish, and cancelling the caller cancels them.
 */
package app.network

import android.util.Log
import app.gps.GpsRowOrigin
import kotlinx.coroutines.coroutineScope

class GpsCaptureJob(
    private val owner: GpsCapture,
    private val intervalMillis: Long,
    private val sessionId: String,
    private val sourceId: String,
    private val sampleConfig: () -> GpsRowOrigin?
) {
    suspend operator fun invoke() {
        if (!owner.locationProvider.hasLocationPermission()) {
            Log.i("GpsCapture", "gps capture skipped: location permission not granted")
            return
        }

        coroutineScope {
            val recording = GpsRecordingJob(
                owner, intervalMillis, sessionId, sourceId, sampleConfig, this
            )
            recording()
        }
    }
}
