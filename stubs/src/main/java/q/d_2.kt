@file:JvmName("d_2")

package q

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * Adapter: androidx.compose.animation.core's infinite transitions and specs under shrunk names
 * (rememberInfiniteTransition, animateFloat, tween, infiniteRepeatable).
 */

/** rememberInfiniteTransition(label) */
@Composable
@JvmName("m")
fun m(label: String): InfiniteTransition = rememberInfiniteTransition(label)

/** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label) */
@Composable
@JvmName("e")
fun e(
    transition: InfiniteTransition,
    initialValue: Float,
    targetValue: Float,
    animationSpec: InfiniteRepeatableSpec<Float>,
    label: String = "FloatAnimation",
): F_2 = F_2(transition.animateFloat(initialValue, targetValue, animationSpec, label))

/** tween(durationMillis, delayMillis, easing) with the shrunk defaults mask (bit 0 duration, 1 delay, 2 easing) */
@JvmName("o")
fun o(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Float> = tween(
    if (mask and 1 != 0) 300 else durationMillis,
    if (mask and 2 != 0) 0 else delayMillis,
    if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
)

/**
 * infiniteRepeatable(animation, repeatMode) with the shrunk defaults mask (bit 1 repeatMode, bit 2
 * initialStartOffset); the repeat mode comes as R8 unboxed it (ordinal + 1: 1 Restart, 2 Reverse).
 */
@JvmName("l")
fun l(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(animation, if (mask and 2 != 0) RepeatMode.Restart else RepeatMode.entries[repeatMode - 1], StartOffset(0))
