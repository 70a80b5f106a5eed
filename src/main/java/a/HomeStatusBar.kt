/*
 * Renders a single row from values the home has already turned into labels. It formats nothing
 * itself except the battery text; it only picks colours from three theme locals and attaches test
 * tags. The sync and connection tags embed the enum constant's name, so a test can read those
 * states from the tree, and renaming a constant changes the tag.
 */
package a

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.liveness.SignalQuality
import app.renmeza.SyncState
import app.ui.ThemeToggleRow

/*
 * The operator home's status bar (a.a_2.q, which OperatorHomeScreen calls under the tag
 * operator_home_status_bar): the machine's name and label (a tap runs the title action), the sync
 * state, the operator, the connection, the GPS and the battery, each as the home hands it in, then
 * the theme toggle when the home provides its action ([LocalThemeToggle]).
 * Colours are c5's: a state that needs attention (offline or poor link, sync rejected or blocked
 * by the mine, no GPS fix) takes the blocking text colour; a charging battery the accent (-1 is
 * an unknown level, as BatteryState.unknown holds it).
 */

private val appColors: c5.AppColors @Composable get() = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors
/**
 * These getters read composition locals, so they work only inside a composable, and they cast
 * whatever the theme supplied to c5's colour types.
 */
private val blocking: c5.BlockingColors @Composable get() = c5.ThemeLocals.LocalBlockingColors.real.current as c5.BlockingColors
private val status: c5.StatusColors @Composable get() = c5.ThemeLocals.LocalStatusColors.real.current as c5.StatusColors

private fun color(argb: Long) = Color(argb.toULong())

/** The theme toggle's action, which the operator home provides around its layout (a.a_2.q takes no slot for it). */
val LocalThemeToggle = compositionLocalOf<(() -> Unit)?> { null }

/**
 * The caller's modifier is applied first, and background comes before padding, so the surface
 * colour also fills the padded area.
 */
@Composable
fun HomeStatusBar(
    equipmentName: String?,
    equipmentLabel: String,
    connectionState: SignalQuality,
    connectionLabel: String,
    operatorLabel: String,
    hasOperator: Boolean,
    syncLabel: String,
    syncState: SyncState,
    gpsStatus: Boolean,
    batteryLevel: Int,
    charging: Boolean,
    onTitleClick: () -> Unit,
    modifier: Modifier,
) {
    val muted = color(appColors.textMuted)
    val alert = color(blocking.blockingText)
    Row(
        modifier.fillMaxWidth().background(color(appColors.surface)).padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.clickable(onClick = onTitleClick).testTag("operator_home_status_title")) {
            // Without a name, the label stands in as the title, and the muted second line is
            // skipped so the label is not shown twice.
            Text(equipmentName ?: equipmentLabel, color = color(appColors.textPrimary), fontWeight = FontWeight.Bold)
            if (equipmentName != null) Text(equipmentLabel, color = muted)
        }
        // Buffered takes the warning colour; every state not listed stays muted.
        val syncColor = when (syncState) {
            SyncState.Rejected, SyncState.MineBlocked -> alert
            SyncState.Buffered -> color(status.warningIcon)
            else -> muted
        }
        Text(syncLabel, color = syncColor, modifier = Modifier.testTag("operator_home_status_sync_" + syncState.name))
        // weight(1f) lets the operator label take the free width, which pushes the connection,
        // GPS, battery and toggle to the end of the row.
        Text(operatorLabel, color = if (hasOperator) color(appColors.textPrimary) else muted, modifier = Modifier.weight(1f))
        // Only Offline and Poor count as alerts; every other SignalQuality is muted.
        val linkColor = if (connectionState == SignalQuality.Offline || connectionState == SignalQuality.Poor) alert else muted
        Text(connectionLabel, color = linkColor, modifier = Modifier.testTag("operator_home_status_connection_" + connectionState.name))
        Text("GPS", color = if (gpsStatus) muted else alert, modifier = Modifier.testTag("operator_home_status_gps"))
        // Any negative level shows "--", while 57 shows "57%".
        val batteryText = if (batteryLevel < 0) "--" else "$batteryLevel%"
        Text(batteryText, color = if (charging) color(status.accent) else muted, modifier = Modifier.testTag("operator_home_status_battery"))
        // With no provider, the local's default of null skips the toggle entirely.
        LocalThemeToggle.current?.let { ThemeToggleRow(onToggle = it, modifier = Modifier.testTag("operator_home_theme_toggle")) }
    }
}
