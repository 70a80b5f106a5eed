package app.operator2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.AuthError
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
                        // Success resets the prompt to a fresh default, dropping the password and
                        // any earlier error.
                        it.copy(unpair = UnpairDialogState(31, null, false))
                    }
                    // Post-login work runs in the app scope, so it outlives the caller's scope.
                    viewModel.appScope.launch {
                        viewModel.unpairGear()
                    }
                }

                is AuthError -> {
                    viewModel.stateFlow.update {
                        val prompt = it.unpair
                        // The failure reason is mapped by its enum position, so reordering or
                        // adding reasons changes which banner shows; an unmapped position throws
                        // inside the state update.
                        val errorKind = when (loginResult.reason.ordinal) {
                            0 -> LoginFailure.WRONG_PASSWORD
                            1 -> LoginFailure.NETWORK
                            2 -> LoginFailure.ACCOUNT_BLOCKED
                            3 -> LoginFailure.TOO_MANY_ATTEMPTS
                            4 -> LoginFailure.UNAVAILABLE
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Only a wrong password clears the typed text; for network, blocked,
                        // rate-limit or unavailable errors the user can resubmit without retyping.
                        it.copy(
                            unpair = prompt.copy(
                                password = if (errorKind == LoginFailure.WRONG_PASSWORD) {
                                    ""
                                } else {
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
