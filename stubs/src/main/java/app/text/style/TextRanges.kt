@file:JvmName("TextRanges")

package app.text.style

import androidx.compose.ui.text.TextRange

/** Adapter: androidx.compose.ui.text.TextRange (a packed long in Java): TextRange.Zero and collapsed. */
@JvmField
val ZERO: Long = TextRange(0, 0).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xFFFFFFFFL) }

/** TextRange.collapsed: start == end */
fun isCollapsed(range: Long): Boolean = (range ushr 32).toInt() == range.toInt()
