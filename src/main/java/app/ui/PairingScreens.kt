/*
 * Draws the tablet's pairing screen and a few shared header and banner pieces. PairingContent
 * reads one EquipmentSelectUiState and shows one of four things: progress, a load error with
 * retry, an empty text, or the machine list. It then adds any pairing error and the confirm
 * button. All input goes back out through the callbacks, so the state changes only in the caller.
 * EquipmentRow draws a single machine and StatusBanner draws the warnings, while the status
 * header, key press modifier and code-group label are standalone helpers.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.equipment.Equipment
import app.equipment.ParsedPayload
import app.equipment.Raw
import app.equipment.Res
import app.equipment2.EquipmentSelectUiState
import app.equipment2.SyncFailed
import app.home.HeaderCenter
import app.home.HeaderLeading
import app.liveness.SignalQuality
import c5.CabDimens
import c5.LocalCabColors
import c5.LocalCabPalette
import io.fenrotec.cab.R

/** The machine choice's title over the search. */
@Composable
internal fun PairingHeader() {
    Text(
        text = stringResource(R.string.pairing_title),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp).testTag("pairing_header"),
        style = MaterialTheme.typography.headlineSmall,
    )
}

/**
 * The machine choice: the mine, the search, then the list (or its progress or failure), and the
 * pairing button, enabled once a machine free to pair is selected and no pairing runs.
 */
@Composable
internal fun PairingContent(
    state: EquipmentSelectUiState,
    onQueryChange: (String) -> Unit,
    onSelect: (String) -> Unit,
    onConfirm: () -> Unit,
    onRetry: () -> Unit,
) {
    // Children are spaced by the grid gap. The list's weight gives it only the space left over,
    // which keeps the error banner and the confirm button on screen below it.
    Column(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(CabDimens.gridGap),
    ) {
        // Drawn before the branch below, so the mine name shows even while loading or after a
        // failure.
        Text(text = state.mineName, color = LocalCabColors.current.muted, modifier = Modifier.testTag("pairing_mine"))
        SearchField(value = state.query, onValueChange = onQueryChange)
        // Copied into locals so the null checks in the branches below smart-cast them.
        val error = state.error
        // Filtering by the query happens in the state; this screen only draws the result.
        val equipment = state.filteredEquipment() as List<Equipment>
        // Branch order sets precedence: loading hides any error, and an error hides the list even
        // when filtered machines exist. For example, loading with an error set shows only the
        // spinner.
        when {
            state.loading -> CircularProgressIndicator(Modifier.testTag("equipment_loading"))
            error != null -> {
                // The banner's detail line is the error's enum name.
                StatusBanner(stringResource(R.string.pairing_load_failed), error.name, Modifier.fillMaxWidth())
                // Retry only calls back; clearing the error and reloading are up to the caller.
                OutlinedButton(onClick = onRetry, modifier = Modifier.testTag("equipment_retry")) {
                    Text(stringResource(R.string.pairing_retry))
                }
            }
            // Reached only when not loading and without an error, whenever the filtered list is
            // empty.
            equipment.isEmpty() -> Text(stringResource(R.string.pairing_empty), modifier = Modifier.testTag("equipment_empty"))
            else -> EquipmentList(equipment, state.selectedId ?: "", onSelect, Modifier.weight(1f))
        }
        val pairError = state.pairError
        // A pairing error shows under whatever the list area shows and stays until the state
        // clears it.
        if (pairError != null) {
            // A SyncFailed shows its reason's name; any other error falls back to its toString.
            StatusBanner(
                stringResource(R.string.pairing_failed),
                (pairError as? SyncFailed)?.reason?.name ?: pairError.toString(),
                Modifier.fillMaxWidth().testTag("equipment_pair_error"),
            )
        }
        val selected = state.selectedEquipment()
        // Confirm needs a selected machine that no other tablet holds and no pairing in flight.
        // Selecting a row marked as paired elsewhere therefore keeps the button disabled.
        Button(
            onClick = onConfirm,
            enabled = selected != null && !selected.pairedByOtherDevice && !state.pairing,
            modifier = Modifier.fillMaxWidth().heightIn(min = CabDimens.touchTarget).testTag("equipment_confirm"),
        ) {
            // The label switches while pairing, matching the disabled state.
            Text(stringResource(if (state.pairing) R.string.pairing_in_progress else R.string.pairing_confirm))
        }
    }
}

/** One machine of the list: its tag and model, outlined when selected, marked when another tablet holds it. */
@Composable
internal fun EquipmentRow(item: Equipment, selected: Boolean, onClick: () -> Unit) {
    val colors = LocalCabColors.current
    val shape = RoundedCornerShape(CabDimens.cardCorner)
    // Modifier order matters. Border and background come before the click handler and the padding,
    // so the whole outlined card is tappable and the padding sits inside the outline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = CabDimens.touchTarget)
            .border(if (selected) 3.dp else 1.5.dp, if (selected) MaterialTheme.colorScheme.primary else colors.outline, shape)
            .background(colors.card, shape)
            .testTag("equipment_row_" + item.equipmentId)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(CabDimens.gridGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tag is bold and sized at its natural width, before the weighted details.
        Text(text = item.tag, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold))
        // Type and model are joined with a middle dot, skipping nulls, so both null gives an empty
        // text. The weight pushes the held-elsewhere label to the row's end.
        Text(
            text = listOfNotNull(item.equipmentTypeName, item.equipmentModelName).joinToString(" · "),
            color = colors.muted,
            modifier = Modifier.weight(1f),
        )
        // Only a machine held by another tablet gets the extra label, tagged with its own id.
        if (item.pairedByOtherDevice) {
            Text(
                text = stringResource(2131820675),
                color = LocalCabPalette.current.badgeText,
                modifier = Modifier.testTag("equipment_paired_" + item.equipmentId),
            )
        }
    }
}

/** A warning banner: a title and a line of detail on the status colours. */
@Composable
internal fun StatusBanner(title: String, body: String, modifier: Modifier) {
    // Colours come from the palette's badge fill and text, so every banner looks the same wherever
    // it is used.
    val palette = LocalCabPalette.current
    Column(
        modifier = modifier
            .background(palette.badgeFill, RoundedCornerShape(CabDimens.cardCorner))
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .testTag("status_banner"),
    ) {
        Text(text = title, color = palette.badgeText, fontWeight = FontWeight.Bold)
        // An empty body drops the detail line, leaving only the title.
        if (body.isNotEmpty()) Text(text = body)
    }
}

/**
 * The status header: the machine and its sync chip, the operator and GPS line, then the link,
 * the clock, the battery and the theme toggle.
 */
@Composable
internal fun StatusHeaderLayout(
    connectionQuality: SignalQuality,
    connectionText: String,
    clockText: String,
    batteryPercent: Int,
    darkTheme: Boolean,
    onToggleTheme: () -> Unit,
    modifier: Modifier,
    leading: HeaderLeading,
    center: HeaderCenter,
) {
    val colors = LocalCabColors.current
    // Only the operator column is weighted, so the connection, clock, battery and toggle keep
    // their natural widths at the right.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("status_header"),
        horizontalArrangement = Arrangement.spacedBy(CabDimens.gridGap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(text = leading.equipmentTag, fontWeight = FontWeight.Bold)
            // The sync line's tag carries the sync state's name, so a test can check the state
            // from the tag.
            Text(text = leading.syncText, color = colors.muted, modifier = Modifier.testTag("status_header_sync_" + leading.syncState.name))
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(text = center.operatorLabel)
            // The GPS line switches to the badge colour when it is not healthy.
            Text(text = center.gpsText, color = if (center.gpsHealthy) colors.muted else LocalCabPalette.current.badgeText)
        }
        // Only Offline gets the warning colour; every other quality uses the muted one.
        Text(text = connectionText, color = if (connectionQuality == SignalQuality.Offline) LocalCabPalette.current.badgeText else colors.muted)
        Text(text = clockText)
        // The value is shown as given, for example 87 gives "87%"; it is not clamped.
        Text(text = "$batteryPercent%", color = colors.muted)
        ThemeToggleRow(onToggle = onToggleTheme)
    }
}

/** A key's press handling: clickable as a button without a ripple (the key shows its own inset). */
internal fun Modifier.keyPressable(enabled: Boolean, interactionSource: MutableInteractionSource, onClick: () -> Unit): Modifier =
    clickable(interactionSource = interactionSource, indication = null, enabled = enabled, role = Role.Button, onClick = onClick)

/** A code group's title: its text, or the string it names. */
@Composable
internal fun codeGroupLabel(group: ParsedPayload): String = when (group) {
    is Res -> stringResource(group.id)
    is Raw -> group.value
}
