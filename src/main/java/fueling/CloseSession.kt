/*
 * Packages a cancel request as a suspend function value so it can be handed to the recorder and
 * invoked later. Invoking it forwards the four captured values to cancelFueling on the captured
 * recorder and returns that outcome.
 */
package fueling

import java.time.Instant

/**
 * The cancel of an open fueling as the recorder runs it under its lock
 * (`recorder.runExclusive(CloseSession(…))`): the close code [routeName], the act to resume
 * ([entry]) and the close time.
 */
class CloseSession(
    private val recorder: FuelingRecorder,
    private val fuelingId: String,
    private val routeName: String,
    private val entry: FuelingRecord?,
    private val timeInstant: Instant,
) : suspend () -> FuelingOutcome {
    override suspend fun invoke(): FuelingOutcome = recorder.cancelFueling(fuelingId, routeName, entry, timeInstant)
}
