@file:JvmName("DividerAdapter")

package J

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Adapter plumbing for `J.m0_2.c` and `g`: material3 HorizontalDivider and VerticalDivider(modifier, thickness, color). */
@Composable
@JvmName("horizontalDivider")
internal fun horizontalDivider(modifier: Modifier, thickness: Dp, color: Color) {
    HorizontalDivider(modifier, thickness, color)
}

@Composable
@JvmName("verticalDivider")
internal fun verticalDivider(modifier: Modifier, thickness: Dp, color: Color) {
    VerticalDivider(modifier, thickness, color)
}
