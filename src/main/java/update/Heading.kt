/*
 * Lets Java callers draw the mandatory update's body text as a material Text.
 */
package update

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The mandatory update's body text: [text] in [style], aligned by [textAlign] (a boxed TextAlign). */
object Heading {
    @JvmStatic
    @Composable
    fun content(text: String, style: text.TextStyle, modifier: Modifier?, textAlign: R0.i_2) {
        // The explicit onSurface colour takes precedence over any colour in the style; the style
        // must be a G0.K_2, or the cast throws.
        Text(
            text,
            Y.o_2.unwrap(modifier),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = textAlign.real,
            style = (style as G0.K_2).real,
        )
    }
}
