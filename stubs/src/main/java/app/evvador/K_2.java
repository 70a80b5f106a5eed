package app.evvador;

import androidx.compose.runtime.Composer;

/**
 * Adapter: androidx.compose.animation.animateColorAsState(targetValue, animationSpec, label) under its
 * shrunk name ({@code a}, with the changed flags and the defaults mask of the shrunk call: the finished
 * listener left to its default); the state, an {@code M.X0_2}, holds the colour as a packed long.
 */
public final class K_2 {
    private K_2() {
    }

    @SuppressWarnings("rawtypes")
    public static M.X0_2 a(long targetValue, androidx.compose.animation.core.AnimationSpec animationSpec, String label, Composer composer, int changed, int mask) {
        // Ignores changed and mask; the passed animationSpec and label always apply.
        return ColorAnimationKt.animateColor(targetValue, animationSpec, label, composer, 0);
    }
}
