/*
 * Watches the supervisor session and the current route together, as a suspend effect. It emits
 * true only while the session is logged out and the route is one of the operator routes. The
 * dispatcher receives every emitted boolean, false included.
 */
package app.navigation

import app.operator.SessionEffectDispatcher
import app.operator.SessionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The navigation root's effect, keyed on the controller: while the app shows an operator screen and
 * the supervisor session ends, it goes back to the supervisor sign-in flagged as an expired session
 * (the move is made by SessionEffectDispatcher's branch 10).
 */
class SessionEffect(
    private val navState: navhost.NavHostState,
    private val sessionViewModel: SessionViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A destination without a route becomes "", which is then tested against the operator
        // routes like any other string.
        val routes = navState.currentBackStackEntryFlow.map { it.destination.route ?: "" }
        // combine waits for both flows to emit once, then re-evaluates whenever either one
        // changes.
        combine(sessionViewModel.sessionState, routes) { state, route ->
            state == SessionState.LOGGED_OUT && route in OperatorRoutes.routes
        }.collect(SessionEffectDispatcher(10, navState))
    }
}
