package c5

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/** The cab's base text styles. */
object AppFonts {
    /** the base style of the large labels (machine tags) */
    @JvmField val primary = G0.K_2(TextStyle(fontFamily = FontFamily.SansSerif))
}
