@file:JvmName("DividerAdapter")

package J

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Adapter plumbing for `J.m0_2.c`: material3 HorizontalDivider(modifier, thickness, color). */
@Composable
@JvmName("horizontalDivider")
internal fun horizontalDivider(modifier: Modifier, thickness: Dp, color: Color) {
    HorizontalDivider(modifier, thickness, color)
}
