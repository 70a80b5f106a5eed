/*
 * An abstract class whose companion holds two static helpers for the operator sign-in: a
 * locale-aware hour formatter and a stateless composable. The composable lays out the registration
 * panel, a maintenance button and up to three dialogs. It keeps no state of its own: each dialog's
 * visibility comes from state, and every user action goes unchanged to its callback. The dialogs
 * are composed after the main box and checked independently, so more than one can be showing at
 * once.
 */
package app.state

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.operator.ui.OperatorScreens
import app.operator2.OperatorErrorPanel
import app.operator2.OperatorLoginUiState
import io.fenrotec.cab.R
import java.util.Locale

/**
 * One name the shrinker gave to two things: the base of the check states ([Success], [InProgress],
 * [Failure], copies of WorkManager's `Operation.State`) and the operator sign-in's composables: the
 * stateless screen [HorimeterScreen] that [OperatorScaffold.render] feeds, and [formatHours], the
 * horimeter reading's text of the home's horimeter section.
 */
abstract class ConnectivityMonitor {
    companion object {
        /** A horimeter reading in hours, with one decimal in the device's locale. */
        @JvmStatic
        fun formatHours(hours: Double): String = String.format(Locale.getDefault(), "%.1f", hours)

        /**
         * The operator sign-in: the registration panel (code details, current code, the typed
         * registration and its keypad) in a scrolling box, the maintenance button, and the
         * maintenance, unpair and out-of-cycle dialogs while their states are visible. The callbacks
         * come in the order of the dialogs they serve: the keypad (digit, backspace, submit), the
         * maintenance dialog (open, arm, cancel and confirm the discard, open the unpair, dismiss),
         * the unpair dialog (password, confirm, dismiss) and the out-of-cycle notice (acknowledge,
         * decline).
         */
        @Composable
        @JvmStatic
        fun HorimeterScreen(
            state: OperatorLoginUiState,
            onDigit: (Char) -> Unit,
            onBackspace: () -> Unit,
            onSubmit: () -> Unit,
            onOpenMaintenance: () -> Unit,
            onArmDiscard: () -> Unit,
            onCancelDiscard: () -> Unit,
            onConfirmDiscard: () -> Unit,
            onOpenUnpair: () -> Unit,
            onDismissMaintenance: () -> Unit,
            onPasswordChange: (String) -> Unit,
            onConfirmUnpair: () -> Unit,
            onDismissUnpair: () -> Unit,
            onAcknowledgeNotice: () -> Unit,
            onDeclineNotice: () -> Unit,
            modifier: Modifier,
            content: @Composable () -> Unit,
        ) {
            // The outer Box stacks its children. The panel fills it, the settings button sits over
            // the top-end corner with 8 dp padding, and content comes last, so it draws above
            // both.
            Box(modifier.fillMaxSize()) {
                // The panel is drawn through its j method with this constraints scope, passed
                // wrapped by w.r_2.
                BoxWithConstraints(Modifier.fillMaxSize()) {
                    // Typed callbacks are adapted to the panel's untyped ones; the digit is cast
                    // to Char, so a value of another type throws.
                    val panel = OperatorErrorPanel(
                        u5.c_2 { digit -> onDigit(digit as Char) },
                        u5.a_2 { onBackspace() },
                        u5.a_2 { onSubmit() },
                        state,
                    )
                    panel.j(w.r_2(this), M.p_2.wrap(currentComposer), 0)
                }
                Box(Modifier.align(Alignment.TopEnd).padding(8.dp)) {
                    // The button only calls onOpenMaintenance; the dialog appears once the
                    // caller's state sets maintenance.visible.
                    OperatorScreens.SettingsButton(onOpenMaintenance, Y.o_2.of(Modifier), M.p_2.wrap(currentComposer), 0)
                }
                content()
            }
            // Maintenance and unpair are checked separately, so both compose when both states are
            // visible; unpair, being checked second, composes later.
            if (state.maintenance.visible) {
                OperatorScreens.MaintenanceScreen(
                    state.maintenance, onArmDiscard, onCancelDiscard, onConfirmDiscard, onOpenUnpair, onDismissMaintenance,
                    M.p_2.wrap(currentComposer), 0,
                )
            }
            if (state.unpair.visible) {
                OperatorScreens.UnpairDialog(state.unpair, onPasswordChange, onConfirmUnpair, onDismissUnpair, M.p_2.wrap(currentComposer), 0)
            }
            val notice = state.outOfCycleNotice
            // The dialog below ignores dismiss requests such as back or an outside tap; it goes
            // away only when a callback leads the caller to make notice.visible false.
            if (notice.visible) {
                // Where the mine lets operators assign themselves, the notice offers to join the
                // cycle (declining goes on without it); otherwise it only acknowledges.
                AlertDialog(
                    onDismissRequest = {},
                    confirmButton = {
                        TextButton(onClick = onAcknowledgeNotice, modifier = Modifier.testTag("out_of_cycle_acknowledge")) {
                            // The label that confirm shows without selfAssign moves to the decline
                            // button when selfAssign holds, and confirm then takes the other
                            // string.
                            Text(stringResource(if (notice.selfAssign) 2131821009 else 2131821008))
                        }
                    },
                    dismissButton = if (notice.selfAssign) {
                        {
                            TextButton(onClick = onDeclineNotice, modifier = Modifier.testTag("out_of_cycle_decline")) {
                                Text(stringResource(2131821008))
                            }
                        }
                    } else {
                        // With no dismiss button there is no decline button, so onDeclineNotice
                        // can only be reached when selfAssign is true.
                        null
                    },
                    text = { Text(stringResource(R.string.out_of_cycle_notice)) },
                )
            }
        }
    }
}
