package q

import androidx.compose.runtime.State

/** Adapter: an animated value of an InfiniteTransition (its TransitionAnimationState); `j` is its state. */
class F_2(state: State<Float>) {
    @JvmField val j = M.X0_2(state)
}
