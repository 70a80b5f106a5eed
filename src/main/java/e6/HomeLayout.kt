/*
 * Draws the operator home from the home UI state as stacked layers. A full-screen box holds the
 * content slot and, when the state carries a fuel layer, the fuel truck screen over it. After the
 * box, the code picker sheet, route picker, loader picker and hour-meter screen are each emitted
 * only while their part of the state is set or open. Every callback is passed straight to the
 * picker that owns it, so the argument order at the call sites must match these parameters.
 */
package e6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.fuel.FuelTruckViewModel
import app.messaging.MessagingUiState
import app.operator.ui.OperatorScreens
import app.operator2.EquipmentPickerKt
import app.operator2.OperatorHomeUiState
import screens.FuelTruckScreen
import shift.HourMeterScreen

/*
 * The operator home's layout (`e6.l_2.I`, whose restart block is app.operator2.OperatorHomeLayout;
 * the Compose compiler builds its own, so that block re-runs this through its one call line).
 * The home's content lambda runs (OperatorHomeScreen's body; on a fuel truck its panel slot holds
 * the fuel bank); while the state holds the fuel layer, its screen lies over it (screens.FuelTruckScreen:
 * the forms, the target picker and the cancel confirm). Over them, the pickers the state holds open:
 * the code picker sheet, the route picker and the loader picker.
 *
 * The slots come in the caller's order; which picker takes which is read from their kinds, which
 * line up with the pickers' callbacks: T..X (Function1, Function0, Function1, Function0,
 * Function0) are OperatorPickerSheet's onSelectGroup, onBack, onPick, onDismiss and
 * onFailSafeShiftExit; Y, Z (Function1, Function0) RoutePicker's onPick and onDismiss; A..C
 * (Function1, Function0, Function0) LoaderPickerDialog's onPick, onNotListed and onDismiss. The
 * banner and title slots, the messaging state and slots L..S, G are taken but not laid out here;
 * D..F (Function1 and two Function0) are the hour-meter screen's input, confirm and cancel
 * (`ShiftCodeRecords.HourMeterScreen`, drawn while the state holds the step open).
 */

private val appColors: c5.AppColors @Composable get() = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors

/**
 * The suppression covers the parameters that are accepted but never read here. Removing any of
 * them would shift the positional order that every call site relies on.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun HomeLayout(
    state: OperatorHomeUiState,
    bannerSlot: u5.a_2,
    messaging: MessagingUiState,
    titleSlot: u5.a_2,
    content: u5.e_2,
    slotL: u5.a_2,
    slotM: u5.c_2,
    slotN: u5.a_2,
    slotO: u5.a_2,
    slotP: u5.a_2,
    slotQ: u5.a_2,
    slotR: u5.a_2,
    slotS: u5.a_2,
    onSelectCodeGroup: u5.c_2,
    onCodePickerBack: u5.a_2,
    onPickCode: u5.c_2,
    onDismissCodePicker: u5.a_2,
    onFailSafeShiftExit: u5.a_2,
    onPickRoute: u5.c_2,
    onDismissRoutePicker: u5.a_2,
    onPickLoader: u5.c_2,
    onLoaderNotListed: u5.a_2,
    onDismissLoaderPicker: u5.a_2,
    slotD: u5.c_2,
    slotE: u5.a_2,
    slotF: u5.a_2,
    slotG: u5.a_2,
    fuelViewModel: FuelTruckViewModel,
) {
    // Children of this box are emitted in order, so the fuel screen, when present, lies over the
    // content. The testTag gives tests a handle on the home root.
    Box(Modifier.fillMaxSize().background(Color(appColors.background.toULong())).testTag("operator_home")) {
        content.k(M.p_2.wrap(currentComposer), 0)
        // A null fuel layer emits nothing here, leaving only the content in the box.
        state.fuel?.let { FuelTruckScreen(it, fuelViewModel, fuelViewModel, Modifier.fillMaxSize()) }
    }
    // One composer value is shared by the three picker calls below, each of which also passes 0 as
    // its last argument.
    val composer = M.p_2.wrap(currentComposer)
    // The pickers are emitted after the box, outside it, and each appears only while its state is
    // non-null or its flag is true. More than one can be present at once.
    state.codePicker?.let {
        OperatorScreens.OperatorPickerSheet(it, onSelectCodeGroup, onCodePickerBack, onPickCode, onDismissCodePicker, onFailSafeShiftExit, composer, 0)
    }
    // The route picker is driven by a boolean flag rather than a nullable value. It takes its
    // route list and current route id from the same state.
    if (state.routePickerOpen) {
        OperatorScreens.RoutePicker(state.routes, state.currentRouteId, onPickRoute, onDismissRoutePicker, composer, 0)
    }
    // The loader picker gets the picker state itself, plus the pick, not-listed and dismiss
    // callbacks, in that order.
    state.loaderPicker?.let { EquipmentPickerKt.LoaderPickerDialog(it, onPickLoader, onLoaderNotListed, onDismissLoaderPicker, composer, 0) }
    // The shift end's hour-meter step, while the state holds it open: the input, the confirm and the cancel.
    state.hourMeter?.let { HourMeterScreen(it, null, state.operatorName, { text -> slotD.invoke(text) }, { slotE.a() }, { slotF.a() }) }
}
