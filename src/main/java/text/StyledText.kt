/*
 * Exposes a Compose text under the name StyledText to Java callers, unwrapping the style, modifier
 * and alignment boxes they hold.
 */
@file:JvmName("StyledTextKt")

package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A text in the given style and alignment (the style and alignment as the Java screens hold them). */
@Composable
@JvmName("StyledText")
fun StyledText(text: String, style: G0.K_2, modifier: Y.o_2, textAlign: R0.i_2) {
    // The real style and alignment are taken out of their wrappers here.
    Text(text, Y.o_2.unwrap(modifier), style = style.real, textAlign = textAlign.real)
}
