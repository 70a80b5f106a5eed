package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Adapter: androidx.compose.material3.Text(String, …) under a readable name (the same as {@code J.B0_2.b}). */
public final class Text {
    private Text() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, text.TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        J.B0_2.b(text, modifier, color, fontSize, (androidx.compose.ui.text.font.FontStyle) fontStyle, (L0.z_2) fontWeight, fontFamily, letterSpacing,
                textDecoration, (R0.i_2) textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, (G0.K_2) style, composer,
                changed, changed1, defaults);
    }
}
