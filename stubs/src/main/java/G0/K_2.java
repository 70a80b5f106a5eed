package G0;

import androidx.compose.ui.text.TextStyle;
import M.Unwrap;

/**
 * Adapter: androidx.compose.ui.text.TextStyle under its shrunk name, holding the real style; the
 * constructor and {@link #a} are TextStyle(…) and TextStyle.copy(…) with the shrunk defaults mask.
 */
public class K_2 implements Unwrap, app.text.style.TextStyleSpec, text.TextStyle {
    public final TextStyle real;
    /** the style's span part (TextStyle.spanStyle) */
    public final C_2 a;

    public K_2(TextStyle real) {
        this.real = real;
        this.a = new C_2(real.toSpanStyle());
    }

    /** TextStyle(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask) */
    public K_2(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        this(TextStyleAdapter.copy(TextStyle.Companion.getDefault(), color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask));
    }

    /** TextStyle.copy(base, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, …, mask) */
    public static K_2 a(K_2 base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign, long lineHeight,
            Object unused1, Object unused2, int mask) {
        return new K_2(TextStyleAdapter.copy(base.real, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, mask));
    }

    @Override
    public Object unwrap() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof K_2 && ((K_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
