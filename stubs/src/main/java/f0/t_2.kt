@file:JvmName("t_2")

package f0

import androidx.compose.ui.graphics.Color

/** Adapter: androidx.compose.ui.graphics.Color's companion colours and `copy` under shrunk names. */

/** Color.Black */
@JvmField val b: Long = Color.Black.value.toLong()

/** Color.White */
@JvmField val c: Long = Color.White.value.toLong()

/** Color.Transparent */
@JvmField val f: Long = Color.Transparent.value.toLong()

/** color.copy(alpha = alpha) */
@JvmName("b")
fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.equals-impl0(a, b): the same colour */
@JvmName("c")
fun c(first: Long, second: Long): Boolean = first == second

/** Color.toString-impl(color) */
@JvmName("i")
fun i(color: Long): String = Color(color.toULong()).toString()

/** Color's companion, read (and not used) before a colour's hash: an int marker */
@JvmField val h: Int = 0
