@file:JvmName("v0_2")

package J

import M.Unwrap
import androidx.compose.material3.MaterialTheme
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
