@file:JvmName("SurfaceAdapter")

package J

import M.Unwrap
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Adapter: androidx.compose.material3.Surface(modifier, shape, color, …, content); the shrunk call
 * keeps the tonal elevation of the parameters between colour and content (the others take their
 * defaults).
 */
@Composable
@JvmName("a")
fun a(
    modifier: Modifier? = null,
    shape: Any? = null,
    color: Color = MaterialTheme.colorScheme.surface,
    tonalElevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    Surface(Y.o_2.unwrap(modifier), (Unwrap.real(shape) as Shape?) ?: RectangleShape, color, tonalElevation = tonalElevation, content = content)
}

/**
 * Adapter plumbing for `J.v0_2.b`: material3's clickable Surface with its own parameters and
 * defaults, so the defaults mask of the shrunk call (which leaves out shadowElevation) applies by
 * the real parameter positions.
 */
@Composable
@JvmName("clickable")
fun clickable(
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    shape: Any? = null,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    Surface(
        onClick, Y.o_2.unwrap(modifier), enabled, (Unwrap.real(shape) as Shape?) ?: RectangleShape, color, contentColor,
        tonalElevation, shadowElevation, border, interactionSource, content,
    )
}
