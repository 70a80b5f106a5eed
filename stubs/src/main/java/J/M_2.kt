@file:JvmName("M_2")

package J

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Adapter: androidx.compose.material3.Icon(ImageVector, …) with the same parameters and defaults. */
@Composable
@JvmName("a")
fun a(imageVector: l0.f, contentDescription: String?, modifier: Modifier? = null, tint: Color = LocalContentColor.current) {
    Icon(imageVector.real, contentDescription, Y.o_2.unwrap(modifier), tint)
}
