/*
 * Many parameters take Object; alertDialog casts properties and switchRow casts colors and
 * interactionSource, so a wrong type throws ClassCastException at run time, where material3's
 * typed parameters would not compile.
 */
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: material3's dialog and button composables under readable names: AlertDialog
 * ({@code alertDialog}), Button ({@code button}, the same as {@code J.m0_2.f}) and IconButton
 * ({@code switchRow}, the show-password toggle).
 */
public final class DialogKit {
    private DialogKit() {
    }

    @SuppressWarnings("rawtypes")
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Function2 icon,
            Function2 title, Function2 text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Composer composer, int changed, int changed1, int defaults) {
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor,
                titleContentColor, textContentColor, tonalElevation, (androidx.compose.ui.window.DialogProperties) properties, composer, changed, changed1,
                defaults);
    }

    @SuppressWarnings("rawtypes")
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        J.m0_2.f(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    @SuppressWarnings("rawtypes")
    public static void switchRow(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Function2 content,
            Composer composer, int changed) {
        Dialogs.iconButton(onClick, modifier, enabled, (androidx.compose.material3.IconButtonColors) colors,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, content, composer, changed);
    }
}
