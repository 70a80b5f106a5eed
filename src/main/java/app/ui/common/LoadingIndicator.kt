/*
 * Draws the loading spinner's frame as a round-capped ring with one quarter open, sized to the
 * canvas's smaller side and centred in it.
 */
package app.ui.common

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The loading indicator's ring (`CursorColumnIndex.LoadingIndicator`): a three-quarter arc in
 * [color], its stroke [strokeFraction] of the canvas' smaller side, centred in the canvas.
 */
fun DrawScope.drawLoadingIndicator(strokeFraction: Float, color: Color) {
    val stroke = size.minDimension * strokeFraction
    // Shrinking the diameter by one stroke keeps the stroke inside the canvas, because the stroke
    // straddles the arc path. For example, a 100×80 canvas at fraction 0.1 gives stroke 8,
    // diameter 72 and top-left (14, 4).
    val diameter = size.minDimension - stroke
    // Starting at -90° (twelve o'clock) and sweeping 270° clockwise leaves the top-left quarter
    // open.
    drawArc(
        color = color,
        startAngle = -90f,
        sweepAngle = 270f,
        useCenter = false,
        topLeft = Offset((size.width - diameter) / 2f, (size.height - diameter) / 2f),
        size = Size(diameter, diameter),
        style = Stroke(width = stroke, cap = StrokeCap.Round),
    )
}
