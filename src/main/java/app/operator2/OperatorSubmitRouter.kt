package app.operator2

import app.liveness.StateHolder
import app.liveness.OutboxRepository
import app.time.TimeSource
import app.liveness.EventRecorder
import app.equipment.Assignment
import app.equipment.CycleRoute
import app.equipment.CycleType
import io.fenrotec.cab.R
import java.time.Instant

/**
 * Translate an operator submission into a server-recordable event.
 */
class OperatorSubmitRouter(
    private val operatorEventRecorder: EventRecorder,
    private val outboxRepository: OutboxRepository,
    internal val verdicts: StateHolder,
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
        verdicts.state.value = null
        val declared = operatorEventRecorder.declareRoute(route.materialId, route.subareaId, capturedAt)
        // Only -2 means not paired; every other return, including other negatives, counts as
        // Buffered.
        if (declared == -2L) return SubmitOutcome.NotPaired
        return SubmitOutcome.Buffered
    }

    /**
     * The notice a new [assignment] raises when it moves the truck to another route than
     * [previousRouteId]: none while the operator's own route declaration is pending ([muted]),
     * outside the truck cycle, on the first assignment or when the route stays. The input is
     * locked for a moment so that a tap aimed at the old route does not land on the new one.
     */
    fun noticeFor(muted: Boolean, assignment: Assignment?, previousRouteId: String?, cycleType: CycleType): RouteNotice? {
        if (muted || cycleType != CycleType.TruckCycle || assignment == null || previousRouteId == null) return null
        val routeId = assignment.currentRouteId
        if (routeId == null || routeId == previousRouteId) return null
        val route = assignment.routes?.firstOrNull { (it as CycleRoute).id == routeId } as CycleRoute?
        val material = route?.material?.takeUnless { it.isBlank() } ?: assignment.material ?: ""
        val dest = route?.dest?.takeUnless { it.isBlank() } ?: assignment.dest ?: ""
        return RouteNotice(R.string.operator_home_route_changed, listOf(TextRef(material), TextRef(dest)), true)
    }
}

/** A notice of the home: its text [res] with its format [args], and whether it locks the input for a moment. */
class RouteNotice(@JvmField val res: Int, @JvmField val args: List<ActionButton>, @JvmField val lockInput: Boolean)

/** The route the operator picked in the route picker ([route]; null when the id matched none) over the route that was active. */
data class OperatorRequest(@JvmField val route: CycleRoute?, @JvmField val previousRouteId: String?)
