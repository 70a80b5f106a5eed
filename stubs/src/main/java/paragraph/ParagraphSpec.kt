package paragraph

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/**
 * Adapter: androidx.compose.ui.text.ParagraphIntrinsics(text, style, spanStyles, placeholders, density,
 * fontFamilyResolver) under a readable name, its arguments in the files' order; it holds the real one.
 */
class ParagraphSpec(
    text: String,
    style: app.text.style.TextStyleSpec,
    placeholders: List<*>,
    spanStyles: List<*>,
    fontFamilyResolver: textstyle.FontResolver,
    density: units.DensityScale,
) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val real: ParagraphIntrinsics = ParagraphIntrinsics(
        text,
        M.Unwrap.real(style) as TextStyle,
        spanStyles as List<AnnotatedString.Range<SpanStyle>>,
        placeholders as List<AnnotatedString.Range<Placeholder>>,
        density.real,
        fontFamilyResolver.real,
    )
}
