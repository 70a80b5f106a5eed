/*
 * Draws one of the operator home's large action buttons as a clickable Material 3 Surface holding
 * an icon above a bold label. One alpha, 1 when enabled and 0.4 when not, is applied to the
 * border, to a filled button's fill and to the icon and label tints, so a disabled button fades as
 * a whole while Surface's enabled flag stops its clicks.
 */
package app.outbox

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The operator home's action buttons (operation, stop, maintenance: `CursorColumnIndex.OperatorHomeContent`). */
object ShiftCodeRecords {
    /**
     * A tall button of [label] under [icon], bordered and tinted in [color]; a [filled] button (the
     * maintenance one) is filled with [color] instead. Dimmed and not clickable while not [enabled].
     */
    @Composable
    fun ActionButton(
        label: String,
        icon: ImageVector,
        color: Color,
        filled: Boolean,
        enabled: Boolean,
        onClick: () -> Unit,
        testTag: String,
        modifier: Modifier,
    ) {
        val alpha = if (enabled) 1f else 0.4f
        // On a filled button the icon and text are white against the colored fill; otherwise they
        // take the color itself over a transparent background. Example: a disabled outlined button
        // shows its color at 40% in the border, icon and text.
        val content = if (filled) Color.White else color
        Surface(
            onClick = onClick,
            enabled = enabled,
            modifier = modifier.defaultMinSize(minHeight = 72.dp).testTag(testTag),
            shape = RoundedCornerShape(12.dp),
            color = if (filled) color.copy(alpha = alpha) else Color.Transparent,
            border = BorderStroke(2.dp, color.copy(alpha = alpha)),
        ) {
            Column(
                Modifier.padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon has no content description, which leaves the label as the button's
                // text.
                Icon(icon, contentDescription = null, modifier = Modifier.size(24.dp), tint = content.copy(alpha = alpha))
                Text(label, color = content.copy(alpha = alpha), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
