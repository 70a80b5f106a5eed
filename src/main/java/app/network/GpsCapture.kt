package app.network

import app.data.dao.GpsBufferDao
import app.entity.GpsBufferEntity
import app.gps.GpsFix
import app.gps.GpsRowOrigin
import app.gps.LocationProvider
import app.gps.LocationUpdatesFlow
import app.time.TimeSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import logging.ErrorLogger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GpsCapture @Inject constructor(
    val locationProvider: LocationProvider,
    private val apiService: GpsBufferDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val timeSource: TimeSource,
    val captureActivityTracker: BackoffTimer,
) {

    /**
     * Records fixes of the paired machine ([equipmentId], [equipmentTag]) every [intervalMillis]
     * until cancelled; [origin] gives the tenant and mine each row is stamped with (null skips
     * the fix). Without location permission it returns at once.
     */
    suspend fun capture(intervalMillis: Long, equipmentId: String, equipmentTag: String, origin: () -> GpsRowOrigin?) =
        withContext(ioDispatcher) { GpsCaptureJob(this@GpsCapture, intervalMillis, equipmentId, equipmentTag, origin).invoke() }

    /** Follows the location stream at [intervalMillis], keeping the newest fix in [latestFix]. */
    suspend fun collectFixes(intervalMillis: Long, latestFix: MutableStateFlow<GpsFix?>) {
        callbackFlow<GpsFix> {
            LocationUpdatesFlow(locationProvider, intervalMillis).run(this)
            awaitClose()
        }.collect { latestFix.value = it }
    }

    private var cleanupTickCounter = 1

    /**
     * A null origin from the deferred action skips the fix entirely: nothing is inserted and no
     * trimming tick is counted.
     */
    suspend fun insertFix(initDate: String, initTs: String, fix: GpsFix, originAction: () -> GpsRowOrigin?) {
        val origin = originAction()
            ?: return
        val capturedAt = System.currentTimeMillis()
        
        try {
            // The fix time is overwritten with the capture time, so the stored row and its
            // timestamp agree.
            // The row as the UI helpers' createEquipmentEntity builds it (app/ui, out of the build):
            // a new row (id 0, Room assigns it), not uploaded, not discarded, blank ids as none.
            val stamped = GpsFix.withFixTime(fix, capturedAt)
            val dbRow = GpsBufferEntity(
                0L, initTs, initDate, stamped.latitude, stamped.longitude, stamped.altitude, stamped.accuracyM, stamped.speedKmh,
                stamped.headingDeg, stamped.fixTime, stamped.source, stamped.satellites, stamped.cn0DbHz, stamped.hdop, false, null,
                capturedAt, origin.tenantId.takeIf { it.isNotBlank() }, origin.mineId.takeIf { it.isNotBlank() },
            )
            apiService.insert(dbRow)
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            ErrorLogger.logError(e, "gps fix buffer insert failed: ", "GpsCapture")
            return
        }
        // Buffer trimming runs only after a successful insert; its failures are logged the same way.
        try {
            captureLoop()
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            ErrorLogger.logError(e, "gps fix buffer insert failed: ", "GpsCapture")
        }
    }

    /** Every 60 calls, trims the buffer down to at most 57,600 rows. */
    private suspend fun captureLoop() {
        // The counter starts at 1, so the first successful insert trims; after that every 60th
        // insert does.
        cleanupTickCounter--
        if (cleanupTickCounter > 0) return
        cleanupTickCounter = 60

        val cutoff = 57_600    // maximum number of buffered rows

        val countBefore = apiService.count()

        // With 57,650 rows the excess is 50 and the 50 oldest rows are deleted, leaving 57,600; at
        // or under the cap nothing is deleted.
        val excess = countBefore - cutoff
        if (excess > 0) {
            apiService.deleteOldestRows(excess)
        }
    }
}
