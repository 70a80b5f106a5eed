/*
 * Wires the operator sign-in screen to its view model. It collects the view model's state flow and
 * runs two effects keyed on the authenticated and unpaired flags, handing onSignedIn and onBack to
 * them. It then passes the current state and a set of bound actions to the hour-meter screen. Most
 * actions are the view model's numbered methods bound as callables and picked by an integer kind.
 * The two maintenance-dialog lambdas write the state flow directly.
 */
package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.login.ShiftActionDispatcher
import app.operator2.MaintenanceDialogState
import app.operator2.PairingViewModel
import app.operator2.ResetIfFlagEffect
import app.operator2.ResetPendingStateEffect
import app.operator2.ScreenAction
import app.operator2.UnpairDialogState
import app.operator2.copy
import app.textinput.InputAction
import app.ui.ownerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The operator sign-in of the graph's `operator_login` destination: the login view model's state
 * drawn by [ConnectivityMonitor.HorimeterScreen], its actions bound to the view model.
 */
object OperatorScaffold {
    /** [onSignedIn] once the operator is authenticated (the checklist follows); [onBack] once the tablet is unpaired. */
    @Composable
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(onSignedIn: () -> Unit, onBack: () -> Unit, modifier: Modifier?) {
        val vm = ownerViewModel(PairingViewModel::class.java)
        val state = vm.stateFlow.collectAsState()
        val holder = M.c0_2(state)
        // Keyed on the authenticated flag, so the effect is cancelled and relaunched each time
        // that flag flips; the same holder is handed to both effects.
        LaunchedEffect(state.value.authenticated) {
            (ResetPendingStateEffect(onSignedIn, vm, holder, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        // Keyed on the unpaired flag only, so other state changes do not restart it.
        LaunchedEffect(state.value.unpaired) {
            (ResetIfFlagEffect(onBack, holder, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        val owned = PairingViewModel::class.java
        // Binds the view model's numbered method as a no-argument callable: action(27) names
        // action27 with signature action27()V and dispatches on kind 27.
        fun action(id: Int) = ShiftActionDispatcher(0, vm, owned, "action$id", "action$id()V", 0, id) as () -> Unit
        // Same pattern for the maintenance dialog: maintenance(2) names maintenance2 and carries
        // kind 2.
        fun maintenance(variant: Int) = ScreenAction(0, vm, owned, "maintenance$variant", "maintenance$variant()V", 0, variant) as () -> Unit
        // Arguments are positional and must follow the screen's parameter order: digit input,
        // three actions, three maintenance actions, the two dialog lambdas, password input, four
        // actions, then the modifier. A null modifier falls back to the empty Modifier, and the
        // trailing content lambda is empty.
        ConnectivityMonitor.HorimeterScreen(
            state.value,
            InputAction(1, vm.stateFlow, owned, "appendDigit", "appendDigit(C)V", 0, 17) as (Char) -> Unit,
            action(27),
            action(28),
            action(29),
            maintenance(1),
            maintenance(2),
            maintenance(3),
            // The maintenance dialog's unpair opens the password prompt in its place.
            { vm.stateFlow.update { it.copy(maintenance = MaintenanceDialogState(31, false), unpair = UnpairDialogState(0, null, true)) } },
            { vm.stateFlow.update { it.copy(maintenance = MaintenanceDialogState(31, false)) } },
            InputAction(1, vm.stateFlow, owned, "setPassword", "setPassword(Ljava/lang/String;)V", 0, 18) as (String) -> Unit,
            action(23),
            action(24),
            action(25),
            action(26),
            modifier ?: Modifier,
        ) {}
    }
}
