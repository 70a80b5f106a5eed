package app.operator2

import java.time.Instant
import kotlinx.coroutines.flow.update

/**
 * Records the submitted route and shows the matching message to the operator.
 * When the device isn't paired, the request's value is kept in the UI state.
 */
internal suspend fun verdictFeedbackJob(
    vm: OperatorHomeViewModel,
    request: OperatorRequest,
    capturedAt: Instant,
) {
    // A null route yields NoRoute, so no message is shown and no value is kept.
    val outcome = vm.routeNotices.resolveVerdict(request, capturedAt)
    if (outcome == SubmitOutcome.NotPaired) {
        // Keeping the picked route only on NotPaired lets the operator resubmit it once pairing exists.
        vm.uiState.update { it.copy(currentRouteId = request.route?.id ?: it.currentRouteId) }
    }
    val message = when (outcome) {
        // Buffered always has a route, since a null route returns NoRoute first; the let guards
        // the type only.
        SubmitOutcome.Buffered -> request.route?.let { route ->
            val displayName = route.material
            // Prefer the display name; fall back to the route's code when it is missing or blank.
            if (!displayName.isNullOrBlank()) {
                RouteNotice(2131820993, listOf(TextRef(displayName)), false)
            } else {
                RouteNotice(2131820987, listOf(TextRef(route.id)), false)
            }
        }
        SubmitOutcome.NotPaired -> RouteNotice(2131820986, emptyList(), false)
        SubmitOutcome.NoRoute -> null
    }
    if (message != null) {
        vm.showMessage(message.res, message.args, null)
    }
}
