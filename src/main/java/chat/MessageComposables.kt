/*
 * Draws the chat thread's two row kinds with Compose. The message bubble takes its side, fill and
 * border from the message's direction, and the marker row is centred. Both read colours from the
 * theme locals on each composition and convert the packed Long values through the private color
 * helper. The JvmName lets Java callers reach these functions as statics of MessageComposables.
 */
@file:JvmName("MessageComposables")

package chat

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.equipment.ChatMessage
import app.equipment.Direction
import checkpoint.CheckpointState

/*
 * The chat's messages (ComposableDispatcher kinds 3 and 5).
 */

private fun color(packed: Long) = Color(packed.toULong())

/**
 * One chat message as a bubble: a message the cab received ([Direction.Inbound]) on the start side
 * under its sender's name, the operator's own on the end side in the accent; the time under the body.
 */
@Composable
fun ChatBubble(message: ChatMessage) {
    // The casts assume the locals carry the c5 types and throw on anything else.
    val colors = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors
    val accent = color((c5.ThemeLocals.LocalAccentColors.real.current as c5.AccentColors).accent)
    // Any direction other than Inbound is drawn as the operator's own message.
    val inbound = message.direction == Direction.Inbound
    Column(
        Modifier.fillMaxWidth().testTag("chat_bubble_" + message.id),
        horizontalAlignment = if (inbound) Alignment.Start else Alignment.End,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // A name line appears only for an inbound message with a non-blank sender, so a blank name
        // leaves no empty line.
        if (inbound && !message.senderName.isNullOrBlank()) {
            Text(message.senderName, style = c5.AppTypography.caption.real, color = color(colors.textMuted))
        }
        // An inbound bubble uses the card surface with a hairline border. The operator's own
        // bubble uses the accent at 20% alpha as fill and the full accent as border.
        Surface(
            shape = RoundedCornerShape(c5.Dimens.cardCorner.dp),
            color = if (inbound) color(colors.cardSurface) else accent.copy(alpha = 0.2f),
            border = BorderStroke(1.dp, if (inbound) color(colors.border) else accent),
        ) {
            Text(message.body, modifier = Modifier.padding(c5.Dimens.spacingMedium.dp), color = color(colors.textPrimary))
        }
        // The time line is skipped when the label is null or empty; a label of spaces is still
        // drawn.
        if (!message.timeLabel.isNullOrEmpty()) {
            Text(message.timeLabel, style = c5.AppTypography.caption.real, color = color(colors.textMuted))
        }
    }
}

/** A marker between the chat's messages: its text centred, muted, in the caption style. */
@Composable
fun CheckpointRow(state: CheckpointState) {
    val colors = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The label text is shown as given, in the muted caption colour.
        Text(state.label, style = c5.AppTypography.caption.real, color = color(colors.textMuted))
    }
}
