@file:JvmName("TextStyleAdapter")

package G0

import M.Unwrap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * Adapter plumbing for `G0.K_2`: TextStyle.copy with the shrunk `$default` mask of the kept
 * parameters (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
 * 15 textAlign, 17 lineHeight; a set bit keeps the base's value).
 */
@JvmName("copy")
fun copy(
    base: TextStyle, color: Color, fontSize: TextUnit, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: TextUnit, textAlign: TextAlign, lineHeight: TextUnit, mask: Int,
): TextStyle = base.copy(
    color = if (mask and 1 != 0) base.color else color,
    fontSize = if (mask and 2 != 0) base.fontSize else fontSize,
    fontWeight = if (mask and 4 != 0) base.fontWeight else Unwrap.real(fontWeight) as FontWeight?,
    fontFamily = if (mask and 32 != 0) base.fontFamily else Unwrap.real(fontFamily) as FontFamily?,
    letterSpacing = if (mask and 128 != 0) base.letterSpacing else letterSpacing,
    textAlign = if (mask and (1 shl 15) != 0) base.textAlign else textAlign,
    lineHeight = if (mask and (1 shl 17) != 0) base.lineHeight else lineHeight,
)
