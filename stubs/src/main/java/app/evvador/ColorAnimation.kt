package app.evvador

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** Plumbing of the adapter `app.evvador.K_2`: animateColorAsState over packed colours (a Color is a long to Java). */
@Composable
@JvmName("animateColor")
fun animateColor(targetValue: Long, animationSpec: AnimationSpec<*>, label: String): M.X0_2 {
    @Suppress("UNCHECKED_CAST")
    val color = animateColorAsState(Color(targetValue.toULong()), animationSpec as AnimationSpec<Color>, label = label)
    return M.X0_2(object : State<Long> {
        override val value: Long get() = color.value.value.toLong()
    })
}
