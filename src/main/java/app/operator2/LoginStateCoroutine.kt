package app.operator2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.operator2.LoginFailure
import repository.LoginSuccess

public class LoginStateCoroutine(
    private val viewModel: OperatorLoginViewModel,
    private val state: PasswordPromptState
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
            // Login denials come back as a typed result and land in the
            // password prompt's error banner.
            val loginResult = viewModel.loginClient.login(state.password)
            when (loginResult) {
                is LoginSuccess -> {
                    viewModel.uiState.update {
                        // Success resets the prompt to a fresh default, dropping the password and
                        // any earlier error.
                        it.copy(passwordPrompt = PasswordPromptState())
                    }
                    // Post-login work runs in the app scope, so it outlives the caller's scope.
                    viewModel.appScope.launch {
                        PostLoginCoroutine(viewModel).invoke(this)
                    }
                }

                is LoginFailure -> {
                    viewModel.uiState.update {
                        val prompt = it.passwordPrompt
                        // The failure reason is mapped by its enum position, so reordering or
                        // adding reasons changes which banner shows; an unmapped position throws
                        // inside the state update.
                        val errorKind = when (loginResult.reason.ordinal) {
                            0 -> LoginErrorKind.WRONG_PASSWORD
                            1 -> LoginErrorKind.NETWORK
                            2 -> LoginErrorKind.ACCOUNT_BLOCKED
                            3 -> LoginErrorKind.TOO_MANY_ATTEMPTS
                            4 -> LoginErrorKind.UNAVAILABLE
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // Only a wrong password clears the typed text; for network, blocked,
                        // rate-limit or unavailable errors the user can resubmit without retyping.
                        it.copy(
                            passwordPrompt = prompt.copy(
                                password = if (errorKind == LoginErrorKind.WRONG_PASSWORD) {
                                    ""
                                } else {
                                    prompt.password
                                },
                                errorKind = errorKind
                            )
                        )
                    }
                }
            }
    }
}
