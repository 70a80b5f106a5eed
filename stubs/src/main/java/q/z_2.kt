@file:JvmName("z_2")

package q

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** Adapter: androidx.compose.animation.core's easing constants under a shrunk name (`b` LinearEasing). */
@JvmField val b: Easing = LinearEasing
