package app.operator2

import java.time.Instant

/** Records a horimeter reading, first waiting for [scope] when one is given. */
class HorimeterRecorder(
    private val scope: StartSignal?,
    private val holder: OperatorHomeViewModel,
    private val value: Double,
    private val time: Instant?,
    private val sourceTag: String?,
) {
    suspend fun run() {
        // With no signal given, the reading is sent at once.
        scope?.awaitSignal()
        val recorder = holder.operatorEventRecorder
        // A missing time falls back to the recorder clock, and a missing tag to the current
        // operator id, which may be null.
        recorder.sendOperatorEvent(
            eventId = "horimeter",
            value = value,
            measuredAt = time ?: recorder.now(),
            cycleId = 0L,
            sourceTag = sourceTag ?: recorder.operatorShiftSession.current()?.operatorId,
        )
    }
}
