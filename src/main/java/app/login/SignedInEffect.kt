/*
 * Turns the sign-in screen's reported destination into a call to its navigation callback, as a
 * suspend effect.
 */
package app.login

import flow.LoginState
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in screen's effect, keyed on where the signed-in supervisor goes: once the form reports
 * a destination, it hands it to the screen's callback (which navigates there).
 */
class SignedInEffect(
    private val destination: LoginState?,
    private val onSignedIn: (LoginState) -> Unit,
    @Suppress("UNUSED_PARAMETER") uiState: runtime.MutableValueState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null destination does nothing. A non-null one calls onSignedIn once per run of the
        // effect.
        if (destination != null) onSignedIn(destination)
    }
}
