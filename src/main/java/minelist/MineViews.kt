/*
 * Supplies the mine picker's failure text and its list of mine cards. failureMessage maps a
 * failure reason to a string resource id. mineList draws every mine in one scrolling column and
 * reports picks by id through onPick. It keeps no selection of its own: the caller stores the pick
 * and passes it back as selectedId, which decides the outline.
 */
@file:JvmName("MineViews")

package minelist

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.equipment.FailureReason
import app.equipment.Mine
import io.fenrotec.cab.R

/** The mine choice's message for a failed mine list. */
fun failureMessage(reason: FailureReason): Int = when (reason) {
    // The when is an expression over the enum with no else branch, so a new FailureReason constant
    // fails to compile until it gets a resource here.
    FailureReason.NETWORK -> R.string.mine_failed_network
    FailureReason.UNAUTHORIZED -> R.string.mine_failed_unauthorized
    FailureReason.FORBIDDEN -> R.string.mine_failed_forbidden
    FailureReason.RATE_LIMITED -> R.string.mine_failed_rate_limited
    FailureReason.UNKNOWN -> R.string.mine_failed_unknown
}

/**
 * The mines to choose from, one card each (tag `mine_<id>`); the one whose id is [selectedId] is
 * outlined in the primary colour, and a click hands the mine's id to [onPick].
 */
@Composable
@JvmName("mineList")
fun mineList(items: List<Mine>, selectedId: String?, onPick: (Any?) -> Any?, modifier: Modifier?) {
    // The column scrolls as a whole and composes every card at once, so a long list is fully laid
    // out. The caller's modifier comes first, then the scroll.
    Column(
        Y.o_2.unwrap(modifier).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(c5.Dimens.spacingSmall.dp),
    ) {
        for (mine in items) {
            // A null selectedId, as before a pick, leaves every card with the 1dp outline-coloured
            // border.
            val selected = mine.id == selectedId
            OutlinedCard(
                onClick = { onPick(mine.id) },
                modifier = Modifier.fillMaxWidth().testTag("mine_" + mine.id),
                border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline),
            ) {
                Text(mine.name, Modifier.padding(c5.Dimens.Padding.dp), style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
