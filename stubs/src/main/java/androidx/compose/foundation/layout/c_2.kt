@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.foundation.layout.SizeKt under a shrunk name. */

private fun of(modifier: Modifier) = Y.o_2.of(modifier)
private fun real(modifier: Modifier) = Y.o_2.unwrap(modifier)

/** fillMaxHeight() (SizeKt's shared FillElement) */
@JvmField val b: Y.o_2 = of(Modifier.fillMaxHeight())

/** fillMaxSize() (SizeKt's shared FillElement) */
@JvmField val c: Y.o_2 = of(Modifier.fillMaxSize())

/** fillMaxWidth(fraction) */
@JvmName("b")
fun size_b(modifier: Modifier, fraction: Float): Y.o_2 = of(real(modifier).fillMaxWidth(fraction))

/** height(height) */
@JvmName("c")
fun size_c(modifier: Modifier, height: Dp): Y.o_2 = of(real(modifier).height(height))

/** heightIn(min, max) with defaults (bit 0 min, 1 max) */
@JvmName("e")
fun size_e(modifier: Modifier, min: Dp, max: Dp, mask: Int): Y.o_2 =
    of(real(modifier).heightIn(if (mask and 1 != 0) Dp.Unspecified else min, if (mask and 2 != 0) Dp.Unspecified else max))

/** size(size) */
@JvmName("g")
fun size_g(modifier: Modifier, size: Dp): Y.o_2 = of(real(modifier).size(size))

/** width(width) */
@JvmName("j")
fun size_j(modifier: Modifier, width: Dp): Y.o_2 = of(real(modifier).width(width))

/** Modifier.widthIn(max = max) */
@JvmName("k")
fun size_k(max: Dp): Y.o_2 = of(Modifier.widthIn(max = max))
