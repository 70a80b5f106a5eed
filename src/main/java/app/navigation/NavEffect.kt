/*
 * Forwards each back-stack entry the navigation host reports to a session dispatcher, as a suspend
 * effect.
 */
package app.navigation

import app.operator.SessionEffectDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * The navigation root's effect, keyed on the controller: each screen the app moves to is handed to
 * SessionEffectDispatcher's branch 9, which records it as the current route and tracks it.
 */
class NavEffect(
    private val navState: navhost.NavHostState,
    private val navViewModel: NavViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the flow lives, so the effect only ends when its scope
        // is cancelled.
        navState.currentBackStackEntryFlow.collect(SessionEffectDispatcher(9, navViewModel))
    }
}
