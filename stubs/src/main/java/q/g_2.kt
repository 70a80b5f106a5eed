@file:JvmName("g_2")

package q

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable

/** Adapter: androidx.compose.animation.core.animateFloatAsState(targetValue, animationSpec, label = label) under its shrunk name; the state as `M.X0_2`. */
@Composable
@JvmName("a")
fun a(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String): M.X0_2 =
    M.X0_2(animateFloatAsState(targetValue, animationSpec, label = label))
