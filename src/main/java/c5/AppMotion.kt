package c5

import androidx.compose.animation.core.FastOutSlowInEasing

/** The cab's motion: the easing of its colour and size transitions. */
object AppMotion {
    /** the standard easing (Material's fast-out, slow-in) */
    @JvmField val standardEasing = FastOutSlowInEasing
}
