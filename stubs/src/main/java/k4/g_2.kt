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
    // Alpha 0 is read as DefaultAlpha (1f), so a fully transparent image cannot be asked for
    // through this call.
    Image(
        painter.real, contentDescription, Y.o_2.unwrap(modifier),
        (Unwrap.real(alignment) as Alignment?) ?: Alignment.Center,
        (Unwrap.real(contentScale) as ContentScale?) ?: ContentScale.Fit,
        if (alpha == 0f) DefaultAlpha else alpha,
        Unwrap.real(colorFilter) as ColorFilter?,
    )
}

/**
 * Adapter: androidx.compose.foundation.lazy.LazyColumn(…) with the defaults mask of the shrunk call;
 * the state is `x.y_2`, the arrangement a `w.f`/`w.c_2`, null values standing for the defaults.
 */
@Composable
@JvmName("b")
fun b(
    modifier: Modifier?,
    state: x.y_2,
    contentPadding: Any? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit,
) {
    androidx.compose.foundation.lazy.LazyColumn(
        Y.o_2.unwrap(modifier), state.real,
        (Unwrap.real(contentPadding) as androidx.compose.foundation.layout.PaddingValues?)
            ?: androidx.compose.foundation.layout.PaddingValues(),
        reverseLayout,
        (Unwrap.real(verticalArrangement) as androidx.compose.foundation.layout.Arrangement.Vertical?)
            ?: if (!reverseLayout) androidx.compose.foundation.layout.Arrangement.Top else androidx.compose.foundation.layout.Arrangement.Bottom,
        (Unwrap.real(horizontalAlignment) as Alignment.Horizontal?) ?: Alignment.Start,
        (Unwrap.real(flingBehavior) as androidx.compose.foundation.gestures.FlingBehavior?)
            ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
        userScrollEnabled,
        content,
    )
}
