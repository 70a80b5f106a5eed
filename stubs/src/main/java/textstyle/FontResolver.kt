package textstyle

import androidx.compose.ui.text.font.FontFamily

/** Adapter: androidx.compose.ui.text.font.FontFamily.Resolver under a readable name; it holds the real resolver. */
class FontResolver(@JvmField val real: FontFamily.Resolver)
