@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.foundation.layout.SizeKt under a shrunk name. */

/** height(height) */
@JvmName("c")
fun c(modifier: Modifier, height: Dp): Y.o_2 = Y.o_2.of(Y.o_2.unwrap(modifier).height(height))

/** width(width) */
@JvmName("j")
fun j(modifier: Modifier, width: Dp): Y.o_2 = Y.o_2.of(Y.o_2.unwrap(modifier).width(width))
