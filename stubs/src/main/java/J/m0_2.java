package J;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import M.Unwrap;

/** Adapter: material3 Button (same parameters and masks) HorizontalDivider and VerticalDivider under a shrunk name. */
public final class m0_2 {
    private m0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier == null ? null : Y.o_2.unwrap(modifier), enabled, (Shape) Unwrap.real(shape), (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding, (MutableInteractionSource) interactionSource,
                content, composer, changed, defaults);
    }

    /** HorizontalDivider(modifier, thickness, color) with defaults (bit 0 modifier) */
    public static void c(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // Only bit 0 of defaults is read; thickness and color are used as passed even when their
        // default bits are set, where material3 would use DividerDefaults.
        DividerAdapter.horizontalDivider((defaults & 1) != 0 || modifier == null ? Modifier.Companion : Y.o_2.unwrap(modifier), thickness, color, composer, 0);
    }

    /** VerticalDivider(modifier, thickness, color); a null modifier is the default */
    public static void g(float thickness, int changed, long color, Composer composer, Modifier modifier) {
        // changed is ignored; 0 goes on.
        DividerAdapter.verticalDivider(modifier == null ? Modifier.Companion : Y.o_2.unwrap(modifier), thickness, color, composer, 0);
    }
}
