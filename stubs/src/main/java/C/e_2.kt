@file:JvmName("e_2")

package C

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShapeKt (CircleShape, RoundedCornerShape(size)). */

/** CircleShape */
@JvmField val a = d_2(CircleShape)

/** RoundedCornerShape(size) */
@JvmName("a")
fun a(size: Dp): d_2 = d_2(RoundedCornerShape(size))
