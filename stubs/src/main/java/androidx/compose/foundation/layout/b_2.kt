@file:JvmName("b_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.foundation.layout.PaddingKt under a shrunk name (`$default` masks as PaddingKt's). */

private fun of(modifier: Modifier) = Y.o_2.of(modifier)

/** padding(all) */
@JvmName("g")
fun padding_g(modifier: Modifier, all: Dp): Y.o_2 = of(Y.o_2.unwrap(modifier).padding(all))

/** padding(horizontal, vertical) */
@JvmName("h")
fun padding_h(modifier: Modifier, horizontal: Dp, vertical: Dp): Y.o_2 = of(Y.o_2.unwrap(modifier).padding(horizontal, vertical))

/** padding(horizontal, vertical) with defaults (bit 0 horizontal, 1 vertical) */
@JvmName("i")
fun padding_i(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int): Y.o_2 =
    padding_h(modifier, if (mask and 1 != 0) Dp(0f) else horizontal, if (mask and 2 != 0) Dp(0f) else vertical)

/** padding(start, top, end, bottom) with defaults (bits 0–3) */
@JvmName("k")
fun padding_k(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int): Y.o_2 = of(
    Y.o_2.unwrap(modifier).padding(
        if (mask and 1 != 0) Dp(0f) else start, if (mask and 2 != 0) Dp(0f) else top,
        if (mask and 4 != 0) Dp(0f) else end, if (mask and 8 != 0) Dp(0f) else bottom,
    ),
)

@JvmName("e")
fun padding_e(modifier: Modifier, all: Dp): Y.o_2 = padding_g(modifier, all)
