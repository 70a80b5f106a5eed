/*
 * Checks the unpair prompt's password through AuthRetry and writes the outcome into the pairing
 * screen state. On success it replaces the unpair prompt and starts unpairGear. On failure it maps
 * the error reason to a LoginFailure banner and turns off verifying. It clears the typed password
 * only when that password was wrong.
 */
package app.operator2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.AuthError
import app.network.AuthErrorReason
import app.network.AuthRetry

public class LoginStateCoroutine(
    private val viewModel: PairingViewModel,
    private val state: UnpairDialogState
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
            // Login denials come back as a typed result and land in the
            // password prompt's error banner.
            val loginResult = AuthRetry(state.password, viewModel.loginClient).invoke()
            when (loginResult) {
                !is AuthError -> {
                    viewModel.stateFlow.update {
                        it.copy(unpair = UnpairDialogState(31, null, false))
                    }
                    // Runs on the view model's appScope rather than the scope passed in, and only
                    // after the prompt state has already been replaced.
                    viewModel.appScope.launch {
                        viewModel.unpairGear()
                    }
                }

                is AuthError -> {
                    viewModel.stateFlow.update {
                        // The prompt is read inside update, so the copy starts from the latest
                        // state even if update reruns the lambda.
                        val prompt = it.unpair
                        // The failure reason picks the banner; a token refused even after its
                        // renewal shows as the check being unavailable.
                        val errorKind = when (loginResult.reason) {
                            AuthErrorReason.INVALID_PASSWORD -> LoginFailure.WRONG_PASSWORD
                            AuthErrorReason.NETWORK -> LoginFailure.NETWORK
                            AuthErrorReason.RATE_LIMITED -> LoginFailure.TOO_MANY_ATTEMPTS
                            // As an expression, this when must cover every AuthErrorReason value,
                            // so a new reason will not compile until it is mapped here.
                            AuthErrorReason.SESSION_EXPIRED, AuthErrorReason.UNAVAILABLE -> LoginFailure.UNAVAILABLE
                        }
                        it.copy(
                            unpair = prompt.copy(
                                password = if (errorKind == LoginFailure.WRONG_PASSWORD) {
                                    ""
                                } else {
                                    // Network, rate-limit and unavailable failures keep the typed
                                    // password so the operator can retry without retyping. For
                                    // example, RATE_LIMITED keeps it, while INVALID_PASSWORD
                                    // empties it.
                                    prompt.password
                                },
                                verifying = false,
                                error = errorKind
                            )
                        )
                    }
                }
            }
    }
}
