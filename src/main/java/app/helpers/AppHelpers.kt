/*
 * Two operator-home composables that read the theme's colours from its composition local and take
 * all their data as parameters. The cycle header lays out the name and route in a weighted column,
 * with an optional loader tag and destination count at the end. The chat panel lists the thread
 * from the bottom up. A launched effect keyed on its end-of-list state and the chat drives the
 * loading of older pages. Neither keeps state beyond the list's scroll position.
 */
package app.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.messaging.MessagingAutoDismiss
import app.messaging.MessagingUiState
import app.messaging.ScrollTargetSupplier
import app.operator2.CycleHeaderInfo
import chat.ChatBubble

/*
 * The operator home's cycle header and chat panel (the home content and side panel of
 * app/util/compat/CursorColumnIndex.kt call them; renmeza's ContentComposable kind 2 re-runs the header).
 * Plain Compose on the c5 theme.
 */
object AppHelpers {
    /**
     * Theme colours are held as packed Long values, and the ULong is given to Color as its raw
     * packed value, not read as an ARGB int.
     */
    private fun color(packed: Long) = Color(packed.toULong())

    /**
     * The cycle's name over its route (origin to destination, the loader beside it). A tap opens the
     * route picker, except while the shared tank is busy; with [countsVisible] the number of the
     * cycle's destinations is shown at the end.
     */
    @JvmStatic
    @Composable
    fun OperatorHomeHeader(info: CycleHeaderInfo, sharedTankBusy: Boolean, countsVisible: Boolean, onOpenRoutePicker: () -> Unit) {
        // The colours come from the composition local that KeeperPinScreen provides, so the header
        // follows the light or dark palette chosen there.
        val colors = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors
        // While sharedTankBusy is set the whole row ignores taps, so the route picker cannot open.
        Row(
            Modifier.fillMaxWidth().testTag("operator_home_cycle_header")
                .clickable(enabled = !sharedTankBusy, onClick = onOpenRoutePicker),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(c5.Dimens.spacingMedium.dp),
        ) {
            // The weighted column takes the width left over, which keeps the loader tag and the
            // count at the row's end.
            Column(Modifier.weight(1f)) {
                Text(info.cycleName, color = color(colors.textPrimary))
                val dest = info.currentRouteDest ?: info.cycleDest
                // Example: origin Pit 3, cycle destination Dump A and current route destination
                // Dump B give "Pit 3 → Dump B". With noCycle only routeLabel is shown.
                val route = if (info.noCycle) info.routeLabel else info.cycleOrigin + " → " + dest
                Text(route, style = c5.AppTypography.caption.real, color = color(colors.textMuted))
            }
            // Without a loader tag nothing is laid out here, not even an empty text.
            if (info.loaderTag != null) {
                Text(info.loaderTag, style = c5.AppTypography.caption.real, color = color(colors.textMuted))
            }
            // The count is the size of cycleDestinations, so an empty list shows 0.
            if (countsVisible) {
                Text(info.cycleDestinations.size.toString(), color = color(colors.textPrimary))
            }
        }
    }

    /**
     * The chat thread as bubbles, the newest at the bottom (the message awaiting a reply among them).
     * Scrolled to its end (the oldest message shown) while the server has more, the next older page
     * is read ([onLoadOlder]).
     */
    @JvmStatic
    @Composable
    fun ChatPanel(chat: MessagingUiState, modifier: Modifier, onLoadOlder: () -> Unit) {
        // The scroll state survives recomposition, so the thread keeps its position as new chat
        // states arrive.
        val listState = rememberLazyListState()
        // The end-of-list state is built once for each list state and rebuilt only when the list
        // state changes.
        val atEnd = remember(listState) {
            val remaining = ScrollTargetSupplier(x.y_2(listState), 1)
            M.d_2.E { remaining.a() == 0 }
        }
        // Keyed on the end state and the chat, so the effect restarts whenever either changes,
        // cancelling the run before it.
        LaunchedEffect(atEnd.value, chat) { MessagingAutoDismiss(chat, onLoadOlder, atEnd, null).q(Unit) }
        Column(modifier.padding(c5.Dimens.spacingMedium.dp)) {
            LazyColumn(
                Modifier.weight(1f).fillMaxWidth().testTag("chat_thread"), listState, reverseLayout = true,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // With reverseLayout the first item sits at the bottom, so the reversed thread
                // puts its last entry there. asReversed gives a reversed view, not a new list.
                items(chat.thread.asReversed()) { ChatBubble(it) }
            }
        }
    }
}
