/*
 * Sends one horimeter operator event, with seq 0, when invoked. If a Job is given, it first waits
 * for that Job, so the reading is sent only after that work ends.
 */
package app.operator2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.time.Instant

/** Records a horimeter reading, first waiting for [scope] when one is given. */
class HorimeterRecorder(
    private val scope: Job?,
    private val holder: OperatorHomeViewModel,
    private val value: Double,
    private val time: Instant?,
    private val sourceTag: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // join also returns normally when the job failed or was cancelled, so the reading is still
        // sent in those cases.
        scope?.join()
        val recorder = holder.operatorEventRecorder
        // A null time falls back to the holder's current instant. A null sourceTag falls back to
        // the current shift's operatorId, which is null when getCurrentShift returns null.
        recorder.sendOperatorEvent(
            kind = "horimeter",
            value = value,
            occurredAt = time ?: holder.currentInstant(),
            seq = 0L,
            operatorId = sourceTag ?: holder.operatorShiftSession.getCurrentShift()?.operatorId,
        )
    }
}
