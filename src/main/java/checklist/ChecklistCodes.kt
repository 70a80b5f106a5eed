/*
 * Draws the checklist's header row from the Wi-Fi view model's state. It collects uiState as
 * Compose state, so the row recomposes on every new state. The machine name sits on the start
 * side, and the link and sync lines on the end. The view model defaults to the one from
 * ownerViewModel, so a caller passes one only to substitute it. An offline link switches its line
 * to the blocking text colour.
 */
package checklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.liveness.SignalQuality
import app.pairing.ui.LinkScreenState
import app.pairing.ui.WifiOfflineViewModel
import app.ui.ownerViewModel
import runtime.ScopeHolder

/** The checklist route's header (ChecklistScreenKt; its restart block is app.pairing.ui.NavHostLambda). */
object ChecklistCodes {
    private fun color(packed: Long) = Color(packed.toULong())

    /**
     * The Wi-Fi and sync header: the machine ([text], none when null) on the start side; the
     * Wi-Fi link (its network's name, else its quality) and the last sync from [viewModel]'s state
     * on the end side. [scopeHolder] is the call's remembered coroutine scope, passed on by the
     * restart block; the header runs nothing in it.
     */
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier = Modifier,
        text: String? = null,
        viewModel: WifiOfflineViewModel = ownerViewModel(WifiOfflineViewModel::class.java),
        scopeHolder: ScopeHolder? = null,
    ) {
        // The cast assumes uiState is a StateFlow of LinkScreenState. collectAsState starts from
        // its current value, so the first frame already has a state.
        @Suppress("UNCHECKED_CAST")
        val state by (viewModel.uiState as kotlinx.coroutines.flow.StateFlow<LinkScreenState>).collectAsState()
        val colors = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors
        // Only the Offline quality counts here; any weaker signal still draws in the muted colour.
        val offline = state.link.quality == SignalQuality.Offline
        // The caller's modifier comes first, so its size and padding apply outside the header's
        // own padding.
        Row(
            Y.o_2.unwrap(modifier).fillMaxWidth().padding(horizontal = c5.Dimens.spacingLarge.dp, vertical = c5.Dimens.spacingSmall.dp).testTag("wifi_sync_header"),
            horizontalArrangement = Arrangement.spacedBy(c5.Dimens.spacingMedium.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the name all the width the end column leaves, pushing that column
            // to the edge. A null text draws as an empty string.
            Text(text ?: "", modifier = Modifier.weight(1f), color = color(colors.textPrimary), fontWeight = FontWeight.Bold)
            Column(horizontalAlignment = Alignment.End) {
                // Without a network name, the quality's enum name is shown instead. The test tag
                // carries that name, so tests can tell the link states apart.
                Text(
                    state.link.ssid ?: state.link.quality.name,
                    modifier = Modifier.testTag("wifi_sync_header_link_" + state.link.quality.name),
                    color = if (offline) color((c5.ThemeLocals.LocalBlockingColors.real.current as c5.BlockingColors).blockingText) else color(colors.textMuted),
                )
                // The text is the last-update label, while the test tag carries the sync state's
                // name.
                Text(
                    state.lastUpdateLabel,
                    modifier = Modifier.testTag("wifi_sync_header_sync_" + state.sync.name),
                    style = c5.AppTypography.caption.real,
                    color = color(colors.textMuted),
                )
            }
        }
    }
}
