package app.operator2

import auth.AuthError
import auth.AuthRejected
import auth.AuthSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

public class LoginFlowCoroutine(
    private val viewModel: OperatorLoginViewModel,
    private val state: LoginUiState,
    private val credential: String
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
            // The pin comes from the state captured at construction, not the live UI state.
            when (val r = viewModel.authenticator.authenticate(state.pin, credential)) {
                is AuthSuccess -> {
                    viewModel.eventRecorder.track("login", null, null, null)
                }

                is AuthRejected -> {
                    // Credential failure is an inline message, not a crash.
                    // Tell the user and stop.
                    viewModel.uiState.update { s -> s.copy(pin = "", loading = false, invalidCredentials = true) }
                    return@invoke
                }

                is AuthError -> {
                    // Session issues are mapped by enum position; position 0 shows no issue
                    // message, and an unknown position throws.
                    val message = when (r.reason.ordinal) {
                        0 -> null
                        1 -> OperatorErrorType.SESSION_EXPIRED
                        2 -> OperatorErrorType.UNPAIRED
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Any auth error clears the pin and ends loading, then stops before the cycle
                    // check.
                    viewModel.uiState.update { s ->
                        s.copy(
                            pin = "",
                            loading = false,
                            sessionIssue = message
                        )
                    }
                    return@invoke
                }
            }
            // Reached only after a successful login, since both failure branches return.
            when (viewModel.hasOpenCycle(state.account)) {
                false -> {
                    // Operator is outside every cycle: explain it on a
                    // dedicated screen instead of leaving it blank.
                    viewModel.uiState.update { s -> s.copy(loading = false, excludedFromCycles = true) }
                }

                true -> {
                    // The notice flag is marked before the status check, so it is set even if that
                    // check throws.
                    viewModel.flags
                        .mark("out_of_cycle_notice_shown")
                    val status = viewModel.cycleRepository.checkStatus()
                    viewModel.uiState.update { s ->
                        s.copy(
                            loading = false,
                            outOfCycleNotice = OutOfCycleNotice(true, status.isOpen)
                        )
                    }
                }
            }
    }
}
