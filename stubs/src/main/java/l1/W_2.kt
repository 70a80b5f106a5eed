@file:JvmName("W_2")

package l1

import M.Unwrap
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.foundation.BorderKt.border(width, color, shape). */
@JvmName("d")
fun d(modifier: Modifier, width: Dp, color: Color, shape: Any): Y.o_2 =
    Y.o_2.of(Y.o_2.unwrap(modifier).border(width, color, Unwrap.real(shape) as Shape))
