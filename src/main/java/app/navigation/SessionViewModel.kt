/*
 * Exposes the session store's state flow to the navigation root.
 */
package app.navigation

import app.operator.SessionState
import app.operator.SessionStore
import kotlinx.coroutines.flow.StateFlow

/** Gives the navigation root the supervisor session's state, so it can leave the operator screens when the session ends. */
class SessionViewModel(sessionStore: SessionStore) : androidx.lifecycle.V_2() {
    /**
     * This is the store's own StateFlow, not a copy.
     */
    @JvmField
    val sessionState: StateFlow<SessionState> = sessionStore.stateFlow
}
