package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Adapter: androidx.compose.material3.Surface under a readable name (the same as {@code J.v0_2}). */
public final class SurfaceKit {
    private SurfaceKit() {
    }

    @SuppressWarnings("rawtypes")
    public static void surface(Modifier modifier, Object shape, long color, float tonalElevation, Function2 content, Composer composer, int changed, int defaults) {
        J.v0_2.a(modifier, shape, color, tonalElevation, content, composer, changed, defaults);
    }

    @SuppressWarnings("rawtypes")
    public static void clickableSurface(Function0 onClick, Modifier modifier, boolean enabled, Object shape, long color, long contentColor, float tonalElevation,
            Object border, Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        J.v0_2.b(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content, composer, changed, defaults);
    }
}
