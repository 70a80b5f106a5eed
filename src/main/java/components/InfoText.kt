/*
 * Reads the muted colour once from the theme's composition local and uses it for both the title
 * and the caption. The texts are stacked in a column with 2 dp between them.
 */
@file:JvmName("InfoTextKt")

package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A titled value: the small upper-case [title] over the [value], with an optional [caption] under it
 * in the muted colour (an information line of a card).
 */
@Composable
@JvmName("InfoText")
fun InfoText(title: String, value: String, caption: String?, modifier: Y.o_2) {
    val muted = c5.LocalCabColors.current.muted
    Column(Y.o_2.unwrap(modifier), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // uppercase() ignores the device locale, so the title is upper-cased the same way in every
        // device language.
        Text(title.uppercase(), style = c5.AppTypography.labelStyle.real, color = muted)
        Text(value, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold))
        // A null caption leaves just two texts. An empty caption still adds an empty Text and its
        // 2 dp gap.
        if (caption != null) {
            Text(caption, style = c5.AppTypography.caption.real, color = muted)
        }
    }
}
