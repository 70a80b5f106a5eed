/*
 * Wraps the cycle-end marker write as a suspend function taking a CoroutineScope. Invoking it
 * builds a fresh CycleMarkerWriter from the stored arguments and runs it on the IO dispatcher, so
 * the event calls run off the caller's thread.
 */
package app.operator2

import java.time.Instant
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Cycle-end-marker dispatcher: runs [CycleMarkerWriter] on [Dispatchers.IO]. */
class CycleMarkerLauncher(
    private val holder: OperatorHomeViewModel,
    private val time: Instant,
    private val cycleId: Long,
    private val statusCode: String,
    private val sink: CompletableDeferred<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the writer returns, so the launcher finishes only after the
        // sink has been completed.
        withContext(Dispatchers.IO) {
            CycleMarkerWriter(holder, time, cycleId, statusCode, sink).run()
        }
    }
}
