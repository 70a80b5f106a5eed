/*
 * Draws the hour-meter reading dialog from one HourMeterState snapshot. Typed text goes to
 * onInput, and the view model's check comes back as severity, messageRes and messageArg, which set
 * the message and its colour here. The OK button comes from a shared block that reads the state
 * and calls onConfirm. Cancel and dismissing the dialog both call onCancel, so the caller cannot
 * tell them apart.
 */
@file:JvmName("ShiftCodeRecords")

package shift

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.login.LoginActionLambda
import app.operator2.HorimeterSection
import app.operator2.HourMeterState
import app.operator2.Severity
import io.fenrotec.cab.R

/*
 * The shift end's hour-meter step (EquipmentScreenLambda variant 3 re-runs it): the hour-meter
 * block app.operator2.HorimeterSection in a dialog, with the reading's check message and the
 * OK button of LoginActionLambda kind 4 (enabled by the state's confirmEnabled).
 */

/**
 * The reading for [operatorName] ([operatorId]): the typed [state] input goes to [onInput] (the
 * view model checks it and sets the message and severity), OK to [onConfirm], Cancel to [onCancel].
 */
@Composable
fun HourMeterScreen(state: HourMeterState, operatorId: String?, operatorName: String?, onInput: (String) -> Unit, onConfirm: () -> Unit, onCancel: () -> Unit) {
    val colors = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors
    // Error takes the blocking text colour and Warn the warning icon colour. Any other severity
    // falls back to muted text, the same colour the hour-meter block is given.
    val tint = when (state.severity) {
        Severity.Error -> (c5.ThemeLocals.LocalBlockingColors.real.current as c5.BlockingColors).blockingText
        Severity.Warn -> (c5.ThemeLocals.LocalStatusColors.real.current as c5.StatusColors).warningIcon
        else -> colors.textMuted
    }
    // Tapping outside the dialog or pressing Back also calls onCancel, so a dismiss counts as a
    // cancel.
    AlertDialog(
        onDismissRequest = onCancel,
        modifier = Modifier.testTag("operator_home_horimeter"),
        title = { Text(stringResource(R.string.operator_home_horimeter_label)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(c5.Dimens.spacingMedium.dp)) {
                // A null operator id or name becomes an empty string before it reaches the block;
                // "h" and the muted colour are passed through unchanged.
                HorimeterSection(operatorId.orEmpty(), operatorName.orEmpty(), state, onInput, "h", colors.textMuted)
                    .invoke(M.p_2.wrap(currentComposer), 0)
                // A null messageArg is formatted as an empty string, so messageRes always receives
                // exactly one argument.
                Text(stringResource(state.messageRes, state.messageArg.orEmpty()), color = Color(tint.toULong()))
            }
        },
        confirmButton = { LoginActionLambda(state, 4, u5.a_2 { onConfirm() }).k(M.p_2.wrap(currentComposer), 0) },
        dismissButton = { TextButton(onClick = onCancel) { Text(stringResource(R.string.dialog_cancel)) } },
    )
}
