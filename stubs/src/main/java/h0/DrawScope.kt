package h0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

/**
 * Adapter: androidx.compose.ui.graphics.drawscope.DrawScope's members under a readable name in the
 * shrunk package, taking the real scope: [f] is `size` (packed), [D] drawLine(color, start, end,
 * strokeWidth, cap) with the shrunk defaults mask (path effect, alpha, colour filter and blend mode left
 * to their defaults); the cap comes as its value (0 Butt, 1 Round, 2 Square).
 */
object DrawScope {
    /** size, packed */
    @JvmStatic
    fun f(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Long =
        (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xffffffffL)

    /** drawLine$default */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun D(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
        val strokeCap = when (cap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        // The mask is ignored: strokeWidth and cap are always used as passed, while the library's
        // default form swaps in defaults for flagged arguments.
        scope.drawLine(Color(color.toULong()), offset(start), offset(end), strokeWidth, strokeCap)
    }

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
