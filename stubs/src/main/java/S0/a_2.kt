@file:JvmName("a_2")

package S0

import androidx.compose.ui.unit.Constraints

/** Adapter: androidx.compose.ui.unit.Constraints' getters under shrunk names (the constraints packed). */

/** hasBoundedWidth */
@JvmName("d")
fun d(constraints: Constraints): Boolean = constraints.hasBoundedWidth

/** maxHeight */
@JvmName("g")
fun g(constraints: Constraints): Int = constraints.maxHeight

/** maxWidth */
@JvmName("h")
fun h(constraints: Constraints): Int = constraints.maxWidth

/** minWidth */
@JvmName("j")
fun j(constraints: Constraints): Int = constraints.minWidth
