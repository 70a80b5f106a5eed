@file:JvmName("a_2")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * Adapter: Modifier.graphicsLayer(…) under its shrunk name, with the four parameters the files pass
 * (alpha, shadowElevation, shape, clip) and graphicsLayer's defaults mask (bit 2 alpha, 5 shadowElevation,
 * 11 shape, 12 clip: a set bit takes the default).
 */
fun b(modifier: Modifier, alpha: Float, shadowElevation: Float, shape: Any?, clip: Boolean, mask: Int): modifier.UiModifier =
    Y.o_2.of(
        Y.o_2.unwrap(modifier).graphicsLayer(
            alpha = if (mask and (1 shl 2) == 0) alpha else 1f,
            shadowElevation = if (mask and (1 shl 5) == 0) shadowElevation else 0f,
            shape = if (mask and (1 shl 11) == 0) M.Unwrap.real(shape) as Shape else RectangleShape,
            clip = if (mask and (1 shl 12) == 0) clip else false,
        )
    )
