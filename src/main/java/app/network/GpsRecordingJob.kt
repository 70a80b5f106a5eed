/*
 * Records GPS fixes at a fixed pace: a child coroutine keeps the newest fix in a state flow, and a
 * loop samples that flow every intervalMillis and stores the fix. Fixes that arrive between ticks
 * are dropped, and an unchanged fix is stored again on each tick.
 */
package app.network

import android.os.SystemClock
import app.gps.GpsFix
import app.gps.GpsRowOrigin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class GpsRecordingJob(
    private val owner: GpsCapture,
    private val intervalMillis: Long,
    private val sessionId: String,
    private val sourceId: String,
    private val sampleConfig: () -> GpsRowOrigin?,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        val latestFix = MutableStateFlow<GpsFix?>(null)
        // The counter goes up here and down in the outer finally, so it stays balanced even when
        // the loop is cancelled or throws.
        owner.captureActivityTracker.failureCount.incrementAndGet()
        owner.captureActivityTracker.startMs = SystemClock.elapsedRealtime()
        try {
            // Keeps latestFix updated with the newest location
            val job = scope.launch {
                owner.collectFixes(intervalMillis, latestFix)
            }
            try {
                // Every intervalMillis the latest observed fix is stored
                while (scope.isActive) {
                    val fix = latestFix.value
                    // Nothing is stored until the collector has produced a first fix.
                    if (fix != null) {
                        owner.insertFix(sessionId, sourceId, fix, sampleConfig)
                    }
                    delay(intervalMillis)
                }
            } finally {
                // Stops the collector once the loop exits, so it does not outlive the recording.
                job.cancel(null)
            }
        } finally {
            owner.captureActivityTracker.failureCount.decrementAndGet()
        }
    }
}
