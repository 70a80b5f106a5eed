@file:JvmName("b_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.foundation.layout.PaddingKt under a shrunk name. */

/** padding(horizontal, vertical) */
@JvmName("h")
fun h(modifier: Modifier, horizontal: Dp, vertical: Dp): Y.o_2 =
    Y.o_2.of(Y.o_2.unwrap(modifier).padding(horizontal, vertical))
