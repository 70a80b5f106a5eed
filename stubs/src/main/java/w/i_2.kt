@file:JvmName("i_2")

package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.foundation.layout.Arrangement (its arrangements and spacedBy). */

/** Start */
@JvmField val a = a_2(Arrangement.Start)

/** Top */
@JvmField val c = c_2(Arrangement.Top)

/** Center */
@JvmField val d = f(Arrangement.Center)

/** SpaceBetween */
@JvmField val e = f(Arrangement.SpaceBetween)

/** spacedBy(space) */
@JvmName("g")
fun g(space: Dp): f = f(Arrangement.spacedBy(space))

/** spacedBy(space, alignment) */
@JvmName("h")
fun h(space: Dp, alignment: Y.e_2): f = f(Arrangement.spacedBy(space, alignment.real))

/** spacedBy(space, alignment) of a column (a vertical alignment) */
@JvmName("spacedByVertical")
fun spacedByVertical(space: Dp, alignment: Y.f): f = f(Arrangement.spacedBy(space, alignment.real))
