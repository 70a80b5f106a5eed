@file:JvmName("a_2")

package androidx.compose.foundation

import M.Unwrap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Adapter: androidx.compose.foundation.BackgroundKt.background(color, shape) under a shrunk name. */
@JvmName("a")
fun a(modifier: Modifier, color: Color, shape: Any): Y.o_2 =
    Y.o_2.of(Y.o_2.unwrap(modifier).background(color, Unwrap.real(shape) as Shape))
