@file:JvmName("SpanStyleAdapter")

package G0

import M.Unwrap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Adapter plumbing for `G0.C_2`: SpanStyle(…) with the shrunk `$default` mask (a set bit leaves the
 * parameter at its default: bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 6
 * fontFeatureSettings, 7 letterSpacing, 11 background).
 */
@JvmName("spanStyle")
fun spanStyle(
    color: Color, fontSize: TextUnit, fontWeight: Any?, fontFamily: Any?, fontFeatureSettings: String?,
    letterSpacing: TextUnit, background: Color, mask: Int,
): SpanStyle = SpanStyle(
    color = if (mask and 1 != 0) Color.Unspecified else color,
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else fontSize,
    fontWeight = if (mask and 4 != 0) null else Unwrap.real(fontWeight) as FontWeight?,
    fontFamily = if (mask and 32 != 0) null else Unwrap.real(fontFamily) as FontFamily?,
    fontFeatureSettings = if (mask and 64 != 0) null else fontFeatureSettings,
    letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else letterSpacing,
    background = if (mask and 2048 != 0) Color.Unspecified else background,
)
