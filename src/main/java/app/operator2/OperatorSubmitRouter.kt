package app.operator2

import app.liveness.StateHolder
import app.liveness.OutboxRepository
import app.di.TimeSource
import app.liveness.EventRecorder
import java.time.Instant

/**
 * Translate an operator submission into a server-recordable event.
 */
class OperatorSubmitRouter(
    private val operatorEventRecorder: EventRecorder,
    private val outboxRepository: OutboxRepository,
    private val verdicts: StateHolder,
    private val timeSource: TimeSource,
) {
    /**
     * Records the submitted route, if any, after clearing the current verdict.
     * Returns [SubmitOutcome.NoRoute] without a route, [SubmitOutcome.NotPaired]
     * when the recorder answers -2, and [SubmitOutcome.Buffered] otherwise.
     */
    suspend fun resolveVerdict(request: OperatorRequest, capturedAt: Instant): SubmitOutcome {
        val route = request.route ?: return SubmitOutcome.NoRoute
        // The verdict is cleared before declaring, so it is cleared even when the recorder reports
        // NotPaired.
        verdicts.write(null)
        val declared = operatorEventRecorder.declareRoute(route.materialId, route.subareaId, capturedAt)
        // Only -2 means not paired; every other return, including other negatives, counts as
        // Buffered.
        if (declared == -2L) return SubmitOutcome.NotPaired
        return SubmitOutcome.Buffered
    }
}
