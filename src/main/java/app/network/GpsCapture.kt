package app.network

import app.data.dao.GpsBufferDao
import app.di.DeferredAction
import app.gps.GpsFix
import app.gps.GpsRowOrigin
import app.gps.LocationProvider
import app.ui.createEquipmentEntity
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GpsCapture @Inject constructor(
    private val locationProvider: LocationProvider,
    private val apiService: GpsBufferDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val timeSource: TimeSource,
    private val captureActivityTracker: BackoffTimer,
) {

    private var cleanupTickCounter = 1

    /**
     * A null origin from the deferred action skips the fix entirely: nothing is inserted and no
     * trimming tick is counted.
     */
    suspend fun insertFix(initDate: String, initTs: String, fix: GpsFix, originAction: DeferredAction) {
        val origin = originAction.run() as GpsRowOrigin?
            ?: return
        val capturedAt = System.currentTimeMillis()
        
        try {
            // The fix time is overwritten with the capture time, so the stored row and its
            // timestamp agree.
            val dbRow = createEquipmentEntity(fix.withFixTime(capturedAt), initDate, initTs, capturedAt, origin)
            apiService.insert(dbRow)
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            ErrorLogger.log(e, "gps fix buffer insert failed: ", "GpsCapture")
            return
        }
        // Buffer trimming runs only after a successful insert; its failures are logged the same way.
        try {
            captureLoop()
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            ErrorLogger.log(e, "gps fix buffer insert failed: ", "GpsCapture")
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
