package J;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.compose.material3.Surface under its shrunk name: {@code a} the plain Surface,
 * {@code b} the clickable one (whose shrunk call leaves out shadowElevation; the changed and
 * defaults flags go on by the real parameter positions).
 */
public final class v0_2 {
    private v0_2() {
    }

    /** Surface(modifier, shape, color, tonalElevation, content) */
    @SuppressWarnings("rawtypes")
    public static void a(Modifier modifier, Object shape, long color, float tonalElevation, Function2 content, Composer composer, int changed, int defaults) {
        SurfaceAdapter.a(modifier, shape, color, tonalElevation, content, composer, changed, defaults);
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content) */
    @SuppressWarnings("rawtypes")
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Object shape, long color, long contentColor, float tonalElevation,
            Object border, Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // shadowElevation is fixed at 0f, which is also material3's default.
        SurfaceAdapter.clickable(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, 0f,
                (androidx.compose.foundation.BorderStroke) border, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                content, composer, changed, 0, defaults);
    }
}
