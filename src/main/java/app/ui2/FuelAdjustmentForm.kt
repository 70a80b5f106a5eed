/*
 * Renders the fuel adjustment form in three hosts (full screen, dialog and card), plus its parts:
 * the kind and direction choices, the litres display and the cancel/save row. Every host and the
 * body draw through FuelWrapperLambda, which lays the parts out. Every button calls
 * FuelTargetViewModelAction with a kind number: 5 save, 6 cancel, 7 dialog dismiss, 8–10 the
 * kinds, 11–12 the directions. These numbers must match what that action dispatches on. Which
 * choice is selected is read back from the state's type and direction strings.
 */
@file:JvmName("FuelAdjustmentForm")

package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.fuel.FuelAdjustmentState
import app.fuel.FuelTargetViewModelAction
import app.fuel.FuelTruckViewModel
import app.fuel.FuelWrapperLambda
import device.DeviceStatusLabel
import io.fenrotec.cab.R

/*
 * The fuel adjustment form of the fuel layer (job D5): the kind of adjustment (a drain, fuel
 * returned to the station, or a measurement in or out of the tank), the litres typed on the keypad
 * and the save. FuelBoxContent (kind 0) lays the panel, the summary, the keypad and the confirm
 * row out from the width at hand; the buttons run the layer's own actions
 * (FuelTargetViewModelAction kinds 5-12). The restart blocks of these composables are
 * FuelActionsLambda, FuelModifiedLambda and FuelLabelContent (kind 2).
 */

private val appColors: c5.AppColors @Composable get() = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors
/**
 * Reads the Long bit for bit as Compose's packed colour value.
 */
private fun color(packed: Long) = Color(packed.toULong())

/**
 * The action object is cast straight to a Kotlin function type; the cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
private fun action(actions: FuelTruckViewModel, kind: Int): () -> Unit = FuelTargetViewModelAction(actions, kind) as () -> Unit

/** The form's content lambda ([FuelWrapperLambda]): kind 0 the body filling the space, 1 the padded, width-aware box. */
@Composable
private fun Wrapped(state: FuelAdjustmentState, actions: FuelTruckViewModel, kind: Int) {
    // The chosen lambda is invoked with the current composer wrapped and no change bits set.
    FuelWrapperLambda(state, actions, kind).k(M.p_2.wrap(currentComposer), 0)
}

/** The adjustment form over the whole screen. */
@Composable
fun FuelAdjustmentScreen(state: FuelAdjustmentState, actions: FuelTruckViewModel) {
    // The full-screen host fills the available space in the card surface colour and carries its
    // own test tag.
    Surface(Modifier.fillMaxSize().testTag("fuel_adjustment_screen"), color = color(appColors.cardSurface)) {
        Wrapped(state, actions, 0)
    }
}

/** The adjustment form as a dialog; dismissing it drops the adjustment. */
@Composable
fun FuelAdjustmentDialog(state: FuelAdjustmentState, actions: FuelTruckViewModel) {
    // Dismissing by back press or an outside tap runs kind 7, not the cancel button's kind 6.
    // Setting usePlatformDefaultWidth to false lets the card's own width apply instead of the
    // platform's dialog width.
    Dialog(onDismissRequest = action(actions, 7), properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The card spans 95% of the window width.
        FuelAdjustmentCard(state, actions, Y.o_2.of(Modifier.fillMaxWidth(0.95f)))
    }
}

/** The form on a card. */
@Composable
fun FuelAdjustmentCard(state: FuelAdjustmentState, actions: FuelTruckViewModel, modifier: Modifier) {
    // The card's corner radius and surface colour come from c5's theme values.
    Surface(
        Y.o_2.unwrap(modifier).testTag("fuel_adjustment_card"),
        shape = RoundedCornerShape(c5.Dimens.cardCorner.dp),
        color = color(appColors.cardSurface),
    ) {
        Wrapped(state, actions, 0)
    }
}

/** The form's body: the padded box that lays the form out from its width. */
@Composable
fun FuelAdjustmentBody(state: FuelAdjustmentState, actions: FuelTruckViewModel, modifier: Modifier) {
    Box(Y.o_2.unwrap(modifier)) {
        // Kind 1 is the padded box that lays out from its width; the screen and card hosts use
        // kind 0.
        Wrapped(state, actions, 1)
    }
}

/**
 * The title and the choices: the kind of adjustment and, for a measurement, whether the fuel went
 * into the tank or out of it (a drain or a return always takes fuel out).
 */
@Composable
fun FuelAdjustmentPanel(state: FuelAdjustmentState, actions: FuelTruckViewModel, modifier: Modifier) {
    // The title, the kind row and the direction row are separated by the theme's medium gap.
    Column(Y.o_2.unwrap(modifier), verticalArrangement = Arrangement.spacedBy(c5.Dimens.spacingMedium.dp)) {
        Text(stringResource(R.string.fuel_adjustment_title), style = c5.AppTypography.headline.real, color = color(appColors.textPrimary))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(c5.Dimens.spacingMedium.dp)) {
            // A choice is selected when state.type equals its exact string, so with no type chosen
            // none is selected. The fifth argument, true here, is the one the save button fills
            // from canConfirm.
            DeviceStatusLabel("fuel_adjustment_type_drain", state.type == "drain", action(actions, 8), stringResource(R.string.fuel_adjustment_drain), true, Modifier.weight(1f))
            DeviceStatusLabel(
                "fuel_adjustment_type_return_to_station", state.type == "return_to_station", action(actions, 9),
                stringResource(R.string.fuel_adjustment_return_to_station), true, Modifier.weight(1f),
            )
            // Choosing measurement (kind 10) is what brings up the direction row below.
            DeviceStatusLabel("fuel_adjustment_type_measurement", state.type == "measurement", action(actions, 10), stringResource(R.string.fuel_adjustment_measurement), true, Modifier.weight(1f))
        }
        // Only a measurement asks for a direction.
        if (state.type == "measurement") {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(c5.Dimens.spacingMedium.dp)) {
                // Direction is compared with the strings "in" and "out"; any other value leaves
                // both unselected.
                DeviceStatusLabel("fuel_adjustment_direction_in", state.direction == "in", action(actions, 11), stringResource(R.string.fuel_adjustment_in), true, Modifier.weight(1f))
                DeviceStatusLabel("fuel_adjustment_direction_out", state.direction == "out", action(actions, 12), stringResource(R.string.fuel_adjustment_out), true, Modifier.weight(1f))
            }
        }
    }
}

/** The litres typed so far, under their caption. */
@Composable
fun FuelAdjustmentSummary(state: FuelAdjustmentState) {
    Column(verticalArrangement = Arrangement.spacedBy(c5.Dimens.spacingMedium.dp)) {
        // The caption uses the typography's label style in the muted text colour.
        Text(stringResource(R.string.fuel_conclude_liters), style = c5.AppTypography.labelStyle.real, color = color(appColors.textMuted))
        // The typed input is passed as-is; the label supplies the 0 shown when it is empty.
        FuelAdjustmentLabel(state.input, Y.o_2.of(Modifier))
    }
}

/** The typed litres, large in a bordered box ([text] empty shows 0). */
@Composable
fun FuelAdjustmentLabel(text: String, modifier: Modifier) {
    Surface(
        modifier = Y.o_2.unwrap(modifier).fillMaxWidth(),
        shape = RoundedCornerShape(c5.Dimens.cardCorner.dp),
        color = color(appColors.cardSurface),
        border = BorderStroke(1.dp, color(appColors.border)),
    ) {
        // An empty input shows 0, and the digits are end-aligned within the full-width box.
        Text(
            text.ifEmpty { "0" },
            modifier = Modifier.padding(16.dp).testTag("fuel_adjustment_display"),
            color = color(appColors.textPrimary),
            fontSize = 40.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
        )
    }
}

/** Drop the adjustment, or save it (once its kind, direction and litres are set). */
@Composable
fun FuelAdjustmentConfirm(state: FuelAdjustmentState, actions: FuelTruckViewModel) {
    // Both buttons share the row equally through weight(1f).
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(c5.Dimens.spacingMedium.dp)) {
        // Cancel runs kind 6 and is always enabled.
        DeviceStatusLabel("fuel_adjustment_cancel", false, action(actions, 6), stringResource(R.string.fuel_target_cancel), true, Modifier.weight(1f))
        // Save runs kind 5 and is enabled only while state.canConfirm holds.
        DeviceStatusLabel("fuel_adjustment_save", false, action(actions, 5), stringResource(R.string.fuel_adjustment_save), state.canConfirm, Modifier.weight(1f))
    }
}
