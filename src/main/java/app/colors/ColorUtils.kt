package app.colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import app.equipment.OperationType

/** Colour helpers of the operator screens; colours are packed Compose colours (`Color.value`). */
object ColorUtils {
    /** The accent of an operation type: its colour resource ([OperationType.colorRes]) in the current theme. */
    @JvmStatic
    fun operationTypeColor(type: OperationType, composer: M.p_2): Long = modifiers.colorFor(type.colorRes, composer)

    /** [color] moved [fraction] of the way to black (the light theme's text on a pale chip). */
    @JvmStatic
    fun darken(fraction: Float, color: Long): Long = lerp(Color(color.toULong()), Color.Black, fraction).value.toLong()
}
