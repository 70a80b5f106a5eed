/*
 * Enqueues two code events for one cycle, both with the cycle id as seq: an endCycle marker
 * stamped one second before the given time, then the status code at that time. Non-cancellation
 * failures are logged and skipped, and the results are always delivered to the
 * CompletableDeferred.
 */
package app.operator2

import android.util.Log
import java.time.Instant
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.CancellationException

/** Cycle-end and status-code marker writer. */
class CycleMarkerWriter(
    private val holder: OperatorHomeViewModel,
    private val time: Instant,
    private val cycleId: Long,
    private val statusCode: String,
    private val sink: CompletableDeferred<Any?>,
) {
    suspend fun run() {
        // Only calls that returned add a result, so the list holds zero, one or two entries, with
        // endCycle first when both succeed.
        val records = mutableListOf<Any?>()
        try {
            try {
                records.add(
                    holder.operatorEventRecorder.sendCodeEvent(
                        code = "endCycle",
                        occurredAt = time.minusSeconds(1),
                        seq = cycleId,
                        cycleFamilyCode = null,
                    )
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than logged, yet the finally below still tries
                // the status code and the outer finally still completes the sink.
                throw e
            } catch (e: Exception) {
                Log.e("OperatorHome", "cycle marker enqueue failed, endCycle dropped: ${e.javaClass.simpleName}")
            } finally {
                // The paired status code is enqueued even when the end marker failed or was cancelled.
                try {
                    records.add(holder.operatorEventRecorder.sendCodeEvent(code = statusCode, occurredAt = time, seq = cycleId, cycleFamilyCode = null))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("OperatorHome", "paired status code enqueue failed: ${e.javaClass.simpleName}")
                }
            }
        } finally {
            // Whatever was enqueued is always handed to the sink.
            sink.complete(records.toList())
        }
    }
}
