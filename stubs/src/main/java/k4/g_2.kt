@file:JvmName("g_2")

package k4

import M.Unwrap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Modifier

/**
 * Adapter: androidx.compose.foundation.Image(Painter, …). The shrunk call has no defaults mask:
 * null alignment, content scale or filter and alpha 0 stand for the defaults.
 */
@Composable
@JvmName("a")
fun a(painter: k0.b_2, contentDescription: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?, alpha: Float, colorFilter: Any?) {
    Image(
        painter.real, contentDescription, Y.o_2.unwrap(modifier),
        (Unwrap.real(alignment) as Alignment?) ?: Alignment.Center,
        (Unwrap.real(contentScale) as ContentScale?) ?: ContentScale.Fit,
        if (alpha == 0f) DefaultAlpha else alpha,
        Unwrap.real(colorFilter) as ColorFilter?,
    )
}
