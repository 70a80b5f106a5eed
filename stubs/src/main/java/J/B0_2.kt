/*
 * Two wrappers over material3's Text, one for a String and one for the AnnotatedString that a G0.f
 * holds; each unwraps its adapter arguments to the real Compose values and passes every parameter
 * on, with a null style becoming LocalTextStyle.current.
 */
@file:JvmName("B0_2")

package J

import M.Unwrap
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Adapter: androidx.compose.material3.Text(String, …) with the same parameters and defaults. */
@Composable
@JvmName("b")
fun b(
    text: String,
    modifier: Modifier? = null,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: L0.z_2? = null,
    fontFamily: Any? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: Any? = null,
    textAlign: R0.i_2? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: G0.K_2? = null,
) {
    Text(
        text, Y.o_2.unwrap(modifier), color, fontSize, fontStyle, fontWeight?.real, Unwrap.real(fontFamily) as FontFamily?,
        letterSpacing, Unwrap.real(textDecoration) as TextDecoration?, textAlign?.real, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style?.real ?: LocalTextStyle.current,
    )
}

/** Adapter: androidx.compose.material3.Text(AnnotatedString, …) with the same parameters and defaults. */
@Composable
@JvmName("c")
fun c(
    text: G0.f,
    modifier: Modifier? = null,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: L0.z_2? = null,
    fontFamily: Any? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: Any? = null,
    textAlign: R0.i_2? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent>? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: G0.K_2? = null,
) {
    Text(
        text.real, Y.o_2.unwrap(modifier), color, fontSize, fontStyle, fontWeight?.real, Unwrap.real(fontFamily) as FontFamily?,
        letterSpacing, Unwrap.real(textDecoration) as TextDecoration?, textAlign?.real, lineHeight, overflow, softWrap,
        maxLines, minLines, inlineContent ?: emptyMap(), onTextLayout ?: {}, style?.real ?: LocalTextStyle.current,
    )
}
