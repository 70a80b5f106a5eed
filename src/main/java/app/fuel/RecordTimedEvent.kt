/*
 * Closes a fueling session inside the recorder's exclusive run and turns the epoch-millisecond
 * timestamp into an Instant. RecordTimedEvent wraps this as a suspend lambda that takes a scope
 * and returns whatever runExclusive yields.
 */
package app.fuel

import fueling.CloseSession
import java.time.Instant
import kotlinx.coroutines.CoroutineScope

/**
 * FuelAct.routeName and describe receive the session even when it is null, so those two decide
 * what a missing session records.
 */
internal suspend fun FuelTruckViewModel.recordTimedEvent(request: FuelOpenView, timestamp: Long, session: FuelAct?) =
    recorder.runExclusive(CloseSession(recorder, request.fuelingId, routeName = FuelAct.routeName(session), entry = FuelAct.describe(session), timeInstant = Instant.ofEpochMilli(timestamp)))

/** [recordTimedEvent] as the cancel confirm runs it in the app scope (`async(appScope, RecordTimedEvent(…))`). */
class RecordTimedEvent(
    private val viewModel: FuelTruckViewModel,
    private val request: FuelOpenView,
    private val timestamp: Long,
    private val session: FuelAct?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.recordTimedEvent(request, timestamp, session)
}
