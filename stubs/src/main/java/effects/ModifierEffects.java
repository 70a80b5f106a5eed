package effects;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: Modifier.border(width, color, shape) and InteractionSource.collectIsPressedAsState under readable names. */
public final class ModifierEffects {
    private ModifierEffects() {
    }

    public static modifier.UiModifier border(Modifier modifier, float width, long color, Object shape) {
        return ModifierEffectsAdapter.border(modifier, width, color, shape);
    }

    public static runtime.ValueState collectPressed(InteractionSource interactions, Composer composer) {
        return ModifierEffectsAdapter.collectPressed(interactions, composer, 0);
    }
}
