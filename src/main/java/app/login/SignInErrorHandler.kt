/*
 * Runs one sign-in attempt as a suspend block and folds its result into the login view model's UI
 * state. The request result is either AuthSuccess or LoginFailure. A thrown RuntimeException is
 * folded into an UNKNOWN failure. The chosen update is applied in a retry loop that re-reads the
 * state each time, so the new state is always derived from the latest value.
 */
package app.login

import app.equipment.AuthSuccess
import app.equipment.LoginFailure
import app.equipment.LoginFailureReason
import app.network.PairingRequest
import flow.LoginState
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-in a submit starts: the identifier (trimmed) and password go to the server through
 * PairingRequest. On success the form reports that the supervisor goes on to the pairing (the mine
 * choice; the post-sign-in pairing check is not in the tree); on failure it shows the error the
 * refusal stands for. Either way it stops submitting.
 */
class SignInErrorHandler(
    private val viewModel: LoginViewModel,
    private val state: LoginUiState,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = try {
            PairingRequest(viewModel.authRepository, state.email.trim(), state.password).invoke()
        } catch (e: RuntimeException) {
            LoginFailure(LoginFailureReason.UNKNOWN)
        }
        // Only the success branch sets a destination (SUPERVISOR_LOGIN). The failure branch sets
        // the mapped error and leaves the destination out.
        val next: (LoginUiState) -> LoginUiState = if (result is AuthSuccess) {
            { LoginUiState.`copy$default`(it, null, null, false, null, true, LoginState.SUPERVISOR_LOGIN, 3) }
        } else {
            // Any result that is not AuthSuccess is cast to LoginFailure, so the request is
            // expected to return only these two.
            val error = errorOf((result as LoginFailure).reason);
            { LoginUiState.`copy$default`(it, null, null, false, error, false, null, 51) }
        }
        // Each pass rebuilds next from the value just read. The loop ends only when the call on
        // _uiState returns true.
        while (true) {
            val value = viewModel._uiState.value
            if (viewModel._uiState.i(value, next(value as LoginUiState))) return
        }
    }

    /**
     * ACCOUNT_LOCKED and ACCOUNT_DISABLED both show LOCKED. The when lists every reason, so a new
     * reason will not compile until it is mapped.
     */
    private fun errorOf(reason: LoginFailureReason): LoginError = when (reason) {
        LoginFailureReason.INVALID_CREDENTIALS -> LoginError.INVALID_CREDENTIALS
        LoginFailureReason.ACCOUNT_LOCKED, LoginFailureReason.ACCOUNT_DISABLED -> LoginError.LOCKED
        LoginFailureReason.MFA_REQUIRED -> LoginError.MFA_UNSUPPORTED
        LoginFailureReason.RATE_LIMITED -> LoginError.RATE_LIMITED
        LoginFailureReason.DEVICE_ID_REJECTED -> LoginError.DEVICE_UNIDENTIFIED
        LoginFailureReason.NETWORK -> LoginError.NETWORK
        LoginFailureReason.UNKNOWN -> LoginError.GENERIC
    }
}
