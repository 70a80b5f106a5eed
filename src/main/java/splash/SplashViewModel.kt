/*
 * Works out, once per view model, the screen the app opens on and publishes it through state,
 * stepping content from STARTING through RESTORING_SESSION and, for a live session,
 * READING_PAIRING, to READY. The whole decision runs in one coroutine on viewModelScope, launched
 * from init, so it is cancelled if the view model is cleared first.
 */
package splash

import androidx.lifecycle.viewModelScope
import app.operator.OperatorShiftSession
import app.operator.SessionState
import app.operator.SessionStore
import app.operator.ShiftHandover
import app.pairing.PairingStore
import flow.LoginState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Decides the screen the app starts on. It waits until the stored supervisor session has been
 * restored (the session leaves LOADING), then: no session goes to the supervisor sign-in, flagged as
 * expired when a session ended here; a session on a tablet that is not paired goes to the sign-in
 * too (which continues to the mine choice); on a paired tablet, an operator's open shift whose
 * checklist is unanswered goes to the checklist, anything else to the operator sign-in.
 */
class SplashViewModel(
    private val sessionStore: SessionStore,
    private val pairingStore: PairingStore,
    private val operatorShiftSession: OperatorShiftSession,
    private val shiftHandover: ShiftHandover,
) : androidx.lifecycle.V_2() {
    /**
     * Starts with no destination and STARTING, so observers have a value before the coroutine
     * runs.
     */
    private val uiState = MutableStateFlow(SplashUiState(null, SplashContent.STARTING))

    @JvmField
    val state: StateFlow<SplashUiState> = uiState.asStateFlow()

    init {
        viewModelScope.launch { resolve() }
    }

    private suspend fun resolve() {
        uiState.value = SplashUiState(null, SplashContent.RESTORING_SESSION)
        // Suspends until the store leaves LOADING; only that first other value decides, and later
        // session changes don't alter the result.
        val session = sessionStore.stateFlow.first { it != SessionState.LOADING }
        val destination = if (session == SessionState.LOGGED_OUT) {
            // A non-empty replay cache means a session end was already emitted, which turns the
            // sign-in into its expired variant.
            if (sessionStore.sessionEnds.replayCache.isEmpty()) LoginState.SUPERVISOR_LOGIN else LoginState.SUPERVISOR_LOGIN_SESSION_EXPIRED
        } else {
            uiState.value = SplashUiState(null, SplashContent.READING_PAIRING)
            val shift = operatorShiftSession.getCurrentShift()
            when {
                pairingStore.getLastBlob() == null -> LoginState.SUPERVISOR_LOGIN
                // Only reached on a paired tablet; an open shift whose checklist is already
                // answered falls through to OPERATOR_LOGIN, as does no shift at all.
                shift != null && !shiftHandover.checklistAnswered(shift) -> LoginState.CHECKLIST
                else -> LoginState.OPERATOR_LOGIN
            }
        }
        // loginState is set only together with READY.
        uiState.value = SplashUiState(destination, SplashContent.READY)
    }
}
