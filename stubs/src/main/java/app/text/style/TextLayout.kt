package app.text.style

import android.text.Layout

/**
 * Adapter: ui-text's TextLayout (internal to the library) under a readable name, handed on to the
 * android.text.Layout it wraps: lines and offsets, and the bidi level of a character (1 for
 * right-to-left) and of its paragraph.
 */
class TextLayout(@JvmField val real: Layout) {
    fun lineOf(offset: Int): Int = real.getLineForOffset(offset)

    fun lineStart(line: Int): Int = real.getLineStart(line)

    fun lineEnd(line: Int, visibleEnd: Boolean): Int = if (visibleEnd) real.getLineVisibleEnd(line) else real.getLineEnd(line)

    /**
     * Gives only 0 or 1; a level-2 nested run reads 0 here.
     */
    fun runLevel(offset: Int): Int = if (real.isRtlCharAt(offset)) 1 else 0

    fun directionAt(offset: Int): Int = if (real.getParagraphDirection(lineOf(offset)) == Layout.DIR_RIGHT_TO_LEFT) 1 else 0
}
