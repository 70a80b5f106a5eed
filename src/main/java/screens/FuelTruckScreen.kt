/*
 * Decides what the fuel layer shows from one FuelLayerState snapshot. Inside a box it shows the
 * adjustment form, or else the conclude form. After the box it adds the target sheet and the
 * cancel dialog, each only while the state holds it. Every user action goes to the actions view
 * model, either through action()'s wrappers or through the shared content blocks that are run with
 * the current composer. The screen keeps no state of its own, so only a new state passed in on
 * recomposition changes what appears.
 */
package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.equipment2.SplashAndDialogContent
import app.fuel.FuelChipRowContent
import app.fuel.FuelLayerState
import app.fuel.FuelTargetViewModelAction
import app.fuel.FuelTruckViewModel
import app.login.LoginActionLambda
import app.operator.ui.OperatorScreens
import app.ui2.FuelAdjustmentScreen

/*
 * The fuel truck's screen: the fuel layer of the operator home (jobs D1-D5) drawn from its state.
 * It lies over the operator home, whose content holds the fuel bank (the pending records, the start
 * buttons or the open fueling; FuelBoxContent's bank in the content's panel slot): an open adjustment
 * or conclude form takes the screen's place, with the target picker's sheet and the cancel confirm over
 * it when the layer holds them. Every part runs the layer's actions on the view model. Its restart
 * block is RenmeZaLambda (variant 3).
 */

private val appColors: c5.AppColors @Composable get() = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors

/**
 * kind picks the view-model action the wrapper runs when called; here only the confirm's dismiss
 * uses it, with kind 17.
 */
@Suppress("UNCHECKED_CAST")
private fun action(actions: FuelTruckViewModel, kind: Int): () -> Unit = FuelTargetViewModelAction(actions, kind) as () -> Unit

/**
 * The fuel layer [state] of the fuel truck. [actions] is the layer's view model as every fuel
 * composable takes it (their `actions`); [viewModel] is that same view model as the home holds it,
 * and nothing here reads it apart from [actions].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun FuelTruckScreen(state: FuelLayerState, viewModel: FuelTruckViewModel, actions: FuelTruckViewModel, modifier: Modifier) {
    // The sheet, called after the Box, uses this composer taken before it. The blocks inside the
    // Box and the dialog wrap the current composer again where they run.
    val composer = M.p_2.wrap(currentComposer)
    Box(Y.o_2.unwrap(modifier)) {
        val adjustment = state.adjustment
        val conclude = state.conclude
        // adjustment is checked first, so when both forms are set only the adjustment form shows.
        // With neither set, the Box draws nothing.
        when {
            adjustment != null -> FuelAdjustmentScreen(adjustment, actions)
            // The conclude form: the padded box that lays it out from the width (FuelBoxContent kind 1).
            conclude != null -> Surface(Modifier.fillMaxSize().testTag("fuel_conclude_screen"), color = Color(appColors.cardSurface.toULong())) {
                // The conclude surface fills the whole box and carries its own test tag.
                FuelChipRowContent(conclude, actions, 1).k(M.p_2.wrap(currentComposer), 0)
            }
        }
    }
    // The sheet and the confirm come after the Box, so they draw over whichever form is open, and
    // they also appear when no form is open.
    state.targetPicker?.let { OperatorScreens.FuelTargetSheet(it, actions, composer, 0) }
    // The confirm shows while cancelConfirm is non-null. Closing it depends on the view model
    // clearing that field, since the dialog keeps no open flag of its own.
    state.cancelConfirm?.let { confirm ->
        // Yes cancels the open fueling (kind 25); no or a dismiss closes the confirm (kinds 26, 17).
        AlertDialog(
            onDismissRequest = action(actions, 17),
            confirmButton = { LoginActionLambda(confirm, 1, actions).k(M.p_2.wrap(currentComposer), 0) },
            dismissButton = { SplashAndDialogContent(2, actions).invoke(M.p_2.wrap(currentComposer), 0) },
            text = { SplashAndDialogContent(3, confirm).invoke(M.p_2.wrap(currentComposer), 0) },
        )
    }
}
