/*
 * Every piece reads its colours from theme composition locals and turns packed Long values into
 * Colors through color. Buttons get their callbacks from action, which pairs the view model with a
 * numeric action kind. DeviceStatusRow stacks the header, prompt, litres display, block warning
 * and, unless told otherwise, the save buttons, while DeviceStatusBody holds the keypad and the
 * footer. The caller must pass footer = true exactly when layoutMode is FOOTER, or the save
 * buttons appear twice or not at all.
 */
@file:JvmName("StateComponents")

package device

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fuel.FuelInputHandler
import app.fuel.FuelLabels
import app.fuel.FuelTargetSubmission
import app.fuel.FuelTargetViewModelAction
import app.fuel.FuelTruckViewModel
import app.fuel.LayoutMode
import app.operator2.ResourceRef
import app.operator2.TextRef
import app.ui.PinPad
import io.fenrotec.cab.R

/*
 * The conclude form of the fuel layer (job D3): the open fueling's target and time, the litres
 * typed on the keypad (the tank block when they exceed the target's tank), and the buttons that
 * save the fueling as a full tank or a partial fill, go back or cancel it. The form's parts are
 * laid out by FuelBoxContent (kind 1) from the width at hand ([LayoutMode]); the buttons run the
 * fuel layer's own actions (FuelTargetViewModelAction kinds 19-24).
 */

private val appColors: c5.AppColors @Composable get() = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors
/**
 * Keeps the packed Long's bits unchanged as the ULong that Color expects.
 */
private fun color(packed: Long) = Color(packed.toULong())

/**
 * The kind selects which view-model action the callback runs. As wired below, 19 is backspace, 20
 * confirm, 21 full tank, 22 partial fill, 23 back and 24 cancel.
 */
@Suppress("UNCHECKED_CAST")
private fun action(actions: FuelTruckViewModel, kind: Int): () -> Unit = FuelTargetViewModelAction(actions, kind) as () -> Unit

/** The typed litres, large in a bordered box ([text] empty shows 0). */
@Composable
fun DeviceStatusText(text: String, modifier: Modifier) {
    Surface(
        modifier = Y.o_2.unwrap(modifier).fillMaxWidth(),
        shape = RoundedCornerShape(c5.Dimens.cardCorner.dp),
        color = color(appColors.cardSurface),
        border = BorderStroke(1.dp, color(appColors.border)),
    ) {
        // An empty entry shows 0 instead of a blank box. Any other typed string is shown exactly
        // as given, 40 sp bold and end-aligned.
        Text(
            text.ifEmpty { "0" },
            modifier = Modifier.padding(16.dp).testTag("fuel_conclude_display"),
            color = color(appColors.textPrimary),
            fontSize = 40.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
        )
    }
}

/** The title, the target (its tag, a machine not in the list, or the tank refill) and the minutes since the start. */
@Composable
fun DeviceStatusHeader(form: FuelTargetSubmission, actions: FuelTruckViewModel, modifier: Modifier) {
    // Order matters. A compartment fill shows its own label even when a tag is set, and an
    // unlisted target or one without a tag falls back to the unlisted label.
    val target = when {
        form.kind == "compartment" -> stringResource(R.string.fuel_conclude_compartment)
        form.targetUnlisted || form.targetTag == null -> stringResource(R.string.fuel_target_unlisted)
        else -> form.targetTag
    }
    Column(Y.o_2.unwrap(modifier), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.fuel_conclude_title), style = c5.AppTypography.headline.real, color = color(appColors.textPrimary))
        // The target and the elapsed minutes fill one string resource, in that argument order.
        Text(
            stringResource(R.string.fuel_conclude_target, target, form.elapsedMinutes),
            modifier = Modifier.testTag("fuel_conclude_target"),
            style = c5.AppTypography.subheading.real,
            color = color(appColors.secondaryText),
        )
    }
}

/** A choice button of the form ([label], [tag]): filled in the accent when [selected]. */
@Composable
fun DeviceStatusLabel(tag: String, selected: Boolean, onClick: () -> Unit, label: String, enabled: Boolean, modifier: Modifier) {
    val accent = color((c5.ThemeLocals.LocalAccentColors.real.current as c5.AccentColors).accent)
    OutlinedButton(
        onClick = onClick,
        modifier = Y.o_2.unwrap(modifier).heightIn(min = c5.Dimens.buttonHeight.dp).testTag(tag),
        enabled = enabled,
        border = BorderStroke(2.dp, if (enabled) accent else accent.copy(alpha = 0.4f)),
        colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(
            containerColor = if (selected) accent else Color.Transparent,
            contentColor = color(appColors.textPrimary),
        ),
    ) {
        Text(label, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The save buttons: a full tank (the fueling complete) or a partial fill; both need saveable litres. */
@Composable
fun DeviceStatusActions(form: FuelTargetSubmission, actions: FuelTruckViewModel, modifier: Modifier) {
    Row(Y.o_2.unwrap(modifier).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(c5.Dimens.spacingMedium.dp)) {
        // Both buttons take equal halves of the row and stay disabled until form.canSave is true.
        // Neither is ever shown as selected.
        DeviceStatusLabel("fuel_conclude_full", false, action(actions, 21), stringResource(R.string.fuel_conclude_full), form.canSave, Modifier.weight(1f))
        DeviceStatusLabel("fuel_conclude_partial", false, action(actions, 22), stringResource(R.string.fuel_conclude_partial), form.canSave, Modifier.weight(1f))
    }
}

/** Back to the open fueling, or cancel it (the cancel confirm). */
@Composable
fun DeviceStatusFooter(form: FuelTargetSubmission, actions: FuelTruckViewModel, modifier: Modifier) {
    Row(Y.o_2.unwrap(modifier).fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(c5.Dimens.spacingMedium.dp)) {
        // Back (kind 23) and cancel (kind 24) each take half the row; cancel uses the confirm-yes
        // label.
        app.ui.util.AppUtils.renderTextButton(
            stringResource(R.string.fuel_conclude_back), FuelTargetViewModelAction(actions, 23), "fuel_conclude_back",
            Y.o_2.of(Modifier.weight(1f)), true, false, 0f, M.p_2.wrap(androidx.compose.runtime.currentComposer), 0, 0,
        )
        app.ui.util.AppUtils.renderTextButton(
            stringResource(R.string.fuel_cancel_confirm_yes_intercept), FuelTargetViewModelAction(actions, 24), "fuel_conclude_cancel",
            Y.o_2.of(Modifier.weight(1f)), true, false, 0f, M.p_2.wrap(androidx.compose.runtime.currentComposer), 0, 0,
        )
    }
}

/**
 * The form's summary: its header, the prompt of an act held until the fueling closes, the typed
 * litres and the tank block; the save buttons below unless they go to the keypad's column
 * ([footer]: the narrowest layout puts them in the footer there).
 */
@Composable
fun DeviceStatusRow(form: FuelTargetSubmission, actions: FuelTruckViewModel, footer: Boolean, modifier: Modifier) {
    Column(Y.o_2.unwrap(modifier), verticalArrangement = Arrangement.spacedBy(c5.Dimens.spacingMedium.dp)) {
        DeviceStatusHeader(form, actions, Modifier)
        // With no pending result, nothing is drawn here. A prompt whose text is neither a resource
        // nor a literal ref renders as an empty line.
        form.result?.let { prompt ->
            val text = when (val ref = prompt.text) {
                is ResourceRef -> stringResource(ref.id)
                is TextRef -> ref.value
                else -> ""
            }
            Text(text, modifier = Modifier.testTag("fuel_conclude_prompt"), color = color((c5.ThemeLocals.LocalStatusColors.real.current as c5.StatusColors).warningIcon))
        }
        Text(stringResource(R.string.fuel_conclude_liters), style = c5.AppTypography.labelStyle.real, color = color(appColors.textMuted))
        DeviceStatusText(form.display, Modifier)
        // The block line uses the target's label, or its name when the label is null, together
        // with the tank limit in litres.
        form.blocked?.let { blocked ->
            Text(
                stringResource(R.string.fuel_conclude_blocked, blocked.targetLabel ?: blocked.targetName, blocked.limitLiters),
                modifier = Modifier.testTag("fuel_conclude_blocked"),
                color = color((c5.ThemeLocals.LocalStatusColors.real.current as c5.StatusColors).warningIcon),
                fontWeight = FontWeight.SemiBold,
            )
        }
        // When footer is true, the save buttons move to DeviceStatusBody, which adds them under
        // the keypad in the FOOTER layout.
        if (!footer) DeviceStatusActions(form, actions, Modifier)
    }
}

/**
 * The keypad's column: digits, backspace and the decimal comma (the keypad's check key, tagged
 * `fuel_conclude_*`); in the narrowest layout the save buttons and the footer go under it.
 */
@Composable
fun DeviceStatusBody(form: FuelTargetSubmission, actions: FuelTruckViewModel, layoutMode: LayoutMode, modifier: Modifier) {
    // The column has the fixed keypad width, so the keypad and the buttons under it never stretch
    // with the screen.
    Column(Y.o_2.unwrap(modifier).width(FuelDimensKeypad.dp), verticalArrangement = Arrangement.spacedBy(c5.Dimens.spacingMedium.dp)) {
        // Digits go through FuelInputHandler kind 1, cast to a Char callback. Backspace and the
        // check key use kinds 19 and 20, and the keys are tagged from the conclude labels.
        @Suppress("UNCHECKED_CAST")
        PinPad(
            onDigit = FuelInputHandler(actions, 1) as (Char) -> Unit,
            onBackspace = action(actions, 19),
            onConfirm = action(actions, 20),
            tags = FuelLabels.concludeLabels,
        )
        if (layoutMode == LayoutMode.FOOTER) DeviceStatusActions(form, actions, Modifier)
        // The footer sits in a full-width box aligned to the bottom centre, after the optional
        // save buttons.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.BottomCenter) {
            DeviceStatusFooter(form, actions, Modifier)
        }
    }
}

/**
 * Reads the shared keypad width each time it is used.
 */
private val FuelDimensKeypad: Float get() = app.fuel.FuelDimens.keypadWidth
