/*
 * Shows a muted label above the conclude form's current display text. They sit in a column spaced
 * by the theme's medium spacing, with colors and type taken from the app's theme locals.
 */
@file:JvmName("FuelTargetComposables")

package app.state

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.fuel.FuelTargetSubmission
import device.DeviceStatusText
import io.fenrotec.cab.R
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The conclude form's litres as a section of their own (ComposableDispatcher kind 2, beside the
 * adjustment form's `FuelAdjustmentSummary`): the label and the typed litres ([form]'s display).
 */
@Composable
fun FuelTargetSection(form: FuelTargetSubmission) {
    // The cast fails with ClassCastException if the local holds anything other than c5.AppColors.
    val colors = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors
    Column(verticalArrangement = Arrangement.spacedBy(c5.Dimens.spacingMedium.dp)) {
        // textMuted is converted with toULong and passed to Color as its packed value.
        Text(stringResource(R.string.fuel_conclude_liters), style = c5.AppTypography.labelStyle.real, color = Color(colors.textMuted.toULong()))
        // form.display is shown as given, with no formatting here.
        DeviceStatusText(form.display, Y.o_2.of(Modifier))
    }
}
