package c5

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** The cab's text styles and font families. */
object AppTypography {
    /** the family of large figures (KPI values) */
    @JvmField val displayFont = L0.r_2(FontFamily.SansSerif)
    /** the family of body text and captions */
    @JvmField val bodyFont = L0.r_2(FontFamily.SansSerif)
    /** small upper-case labels (step names, field labels, chips) */
    @JvmField val labelStyle = G0.K_2(TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.Medium, fontSize = 12.sp, letterSpacing = 0.04.em))
    /** highlighted runs inside a text (search matches) */
    @JvmField val emphasisStyle = G0.K_2(TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.Bold))
    /** the small line above a screen title */
    @JvmField val overline = G0.K_2(TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.SemiBold, fontSize = 11.sp, letterSpacing = 0.12.em))
    /** captions under a field or a card */
    @JvmField val caption = G0.K_2(TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 12.sp, lineHeight = 16.sp))
    /** screen and dialog headlines */
    @JvmField val headline = G0.K_2(TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.Bold, fontSize = 24.sp, lineHeight = 30.sp))
    /** body text of cards and notices */
    @JvmField val body = G0.K_2(TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 16.sp, lineHeight = 22.sp))
    /** the line under a card's title */
    @JvmField val subheading = G0.K_2(TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = FontWeight.Medium, fontSize = 14.sp, lineHeight = 20.sp))
}
