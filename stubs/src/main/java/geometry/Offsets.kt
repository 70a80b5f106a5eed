@file:JvmName("Offsets")

package geometry

import androidx.compose.ui.geometry.Offset

/** Adapter: androidx.compose.ui.geometry.Offset's x and y read from its packed value (an Offset reaches Java as a long). */
fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

fun y(packed: Long): Float = Float.fromBits(packed.toInt())

/** Offset(x, y) of a packed value */
fun of(packed: Long): Offset = Offset(x(packed), y(packed))
