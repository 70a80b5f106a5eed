package app.operator2

import app.operator.OperatorLoginResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

public class LoginFlowCoroutine(
    private val viewModel: PairingViewModel,
    private val state: OperatorLoginUiState,
    private val credential: String
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
            // The pin comes from the state captured at construction, not the live UI state.
            when (val r = viewModel.operatorLogin.login(state.matricula, credential)) {
                is OperatorLoginResult.Started -> {
                    viewModel.eventRecorder.enqueueEvent("login", null, null, null)
                }

                OperatorLoginResult.NotFound -> {
                    // Credential failure is an inline message, not a crash.
                    // Tell the user and stop.
                    viewModel.stateFlow.update { s -> s.copy(matricula = "", checking = false, notFound = true) }
                    return@invoke
                }

                is OperatorLoginResult.Refused -> {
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
                    viewModel.stateFlow.update { s ->
                        s.copy(
                            matricula = "",
                            checking = false,
                            refusal = message
                        )
                    }
                    return@invoke
                }
            }
            // Reached only after a successful login, since both failure branches return.
            when (viewModel.checkUnboundHaulTruck(state.pairing)) {
                false -> {
                    // The machine works in a cycle (or needs none): the operator goes on.
                    viewModel.stateFlow.update { s -> s.copy(checking = false, authenticated = true) }
                }

                true -> {
                    // Operator is outside every cycle: explain it on the notice (with the
                    // self-assign offer where the mine allows it) instead of leaving it blank.
                    // The notice event is tracked before the catalog is read.
                    viewModel.analytics
                        .trackEvent("out_of_cycle_notice_shown")
                    val status = viewModel.cycleRepository.cycleFlow.value
                    viewModel.stateFlow.update { s ->
                        s.copy(
                            checking = false,
                            outOfCycleNotice = OutOfCycleNoticeState(true, status.selfAssignEnabled)
                        )
                    }
                }
            }
    }
}
