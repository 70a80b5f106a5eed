/*
 * Draws the mark each time m is called, casting its argument to a DrawScope. Every coordinate and
 * width is a fraction of the canvas size, so the mark scales with the canvas and stretches when
 * the canvas isn't square.
 */
package splash

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws the splash mark in [markColor] (a packed Compose Color): a headframe over a ground line, the
 * sign of a mine, filling the canvas it is given.
 */
class SplashMarkPainter(private val markColor: Long) : u5.c_2 {
    override fun m(value: Any?): Any? {
        val scope = value as DrawScope
        val color = Color(markColor.toULong())
        val w = scope.size.width
        val h = scope.size.height
        // Stroke width follows the width only, so on a tall, narrow canvas the lines stay thin
        // while the shape stretches.
        val stroke = Stroke(width = w * 0.06f)
        // the two legs of the headframe and its cross beam
        val frame = Path().apply {
            // On a 100 by 100 canvas, the legs run from (20, 82) up to the apex (50, 18) and down
            // to (80, 82), and the beam runs along y 55 from x 33 to 67. The wheel has radius 8
            // centred on the apex, and the ground line runs along y 86 from x 8 to 92, all 6 wide.
            moveTo(w * 0.2f, h * 0.82f)
            lineTo(w * 0.5f, h * 0.18f)
            lineTo(w * 0.8f, h * 0.82f)
            moveTo(w * 0.33f, h * 0.55f)
            lineTo(w * 0.67f, h * 0.55f)
        }
        // The path is stroked, so the legs and beam stay open lines. The wheel drawn after it uses
        // the default fill and covers the apex as a solid disc.
        scope.drawPath(frame, color, style = stroke)
        // the sheave wheel at the top
        scope.drawCircle(color, radius = w * 0.08f, center = Offset(w * 0.5f, h * 0.18f))
        // the ground line
        scope.drawLine(color, Offset(w * 0.08f, h * 0.86f), Offset(w * 0.92f, h * 0.86f), strokeWidth = w * 0.06f)
        return kotlin.Unit
    }

    /**
     * Two painters with the same colour are equal and hash alike, so a caller comparing the old
     * and new painter sees no change when only the instance differs.
     */
    override fun equals(other: Any?) = other is SplashMarkPainter && other.markColor == markColor
    override fun hashCode() = markColor.hashCode()
}
