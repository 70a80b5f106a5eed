package app.text.style

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity

/** Adapter: androidx.compose.ui.text.MultiParagraph under a readable name; it holds the real one. */
class MultiLine(@JvmField val real: MultiParagraph) {
    @JvmField val width: Float = real.width

    /** getLineForVerticalPosition */
    fun lineAtY(y: Float): Int = real.getLineForVerticalPosition(y)

    fun lineTop(line: Int): Float = real.getLineTop(line)

    fun lineBottom(line: Int): Float = real.getLineBottom(line)

    /** getRangeForRect(rect, granularity, inclusionStrategy), the TextRange packed */
    fun rangeIn(rect: geometry.Bounds, granularity: Int, strategy: textselect.RangeStrategy): Long {
        // Only granularity 1 picks words; any other value, 0 included, picks characters.
        val range = real.getRangeForRect(rect.real, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, strategy.real)
        return (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
    }
}
