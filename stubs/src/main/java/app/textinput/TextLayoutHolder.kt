package app.textinput

import androidx.compose.ui.text.TextLayoutResult

/**
 * Adapter: foundation's TextLayoutResultProxy (internal to the library) under a readable name, over the
 * public androidx.compose.ui.text.TextLayoutResult it holds: `layoutResult.multiParagraph`.
 */
class TextLayoutHolder(@JvmField val real: TextLayoutResult) {
    @JvmField val layoutResult = Result(real)

    /** TextLayoutResult under the name the files read its paragraphs by */
    class Result(@JvmField val real: TextLayoutResult) {
        @JvmField val multiParagraph = app.text.style.MultiLine(real.multiParagraph)
    }
}
