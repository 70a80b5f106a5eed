package l1;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

/** Plumbing of the adapter {@code l1.W_2.e}: calls the composable collectPressed with the composer the file handed in. */
final class PressedState {
    private PressedState() {
    }

    static M.X0_2 of(InteractionSource interactionSource, Composer composer) {
        return W_2.collectPressed(interactionSource, composer, 0);
    }
}
