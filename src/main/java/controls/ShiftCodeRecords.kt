/*
 * Renders one caption-style line that spans the full width with 4 dp of vertical padding, centred
 * and coloured from the theme's muted text colour.
 */
@file:JvmName("ShiftCodeRecords")

package controls

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** A line of body text across the list, centred in the muted colour (the chat list's day separator). */
@Composable
fun BodyText(text: String) {
    // The muted colour is a packed Long read from the theme local and passed to Color bit for bit
    // as a ULong.
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        color = Color((c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors).textMuted.toULong()),
        style = c5.AppTypography.caption.real,
        textAlign = TextAlign.Center,
    )
}
