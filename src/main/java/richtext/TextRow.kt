/*
 * Draws one message's text on a rounded card, taking the card and text colours from the app colour
 * local at each composition. Those colours are packed Long values that are turned back into
 * Compose Color.
 */
package richtext

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A message's text in a card of the list (the chat list's message row). */
object TextRow {
    @Composable
    @JvmStatic
    fun Content(text: String) {
        // The local's value is cast to AppColors, so a provider that holds another type throws
        // ClassCastException.
        val colors = c5.ThemeLocals.LocalAppColors.real.current as c5.AppColors
        Surface(shape = RoundedCornerShape(c5.Dimens.cardCorner.dp), color = Color(colors.cardSurface.toULong())) {
            Text(text, Modifier.padding(12.dp), color = Color(colors.textPrimary.toULong()), style = c5.AppTypography.body.real)
        }
    }
}
