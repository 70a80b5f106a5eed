package G0;

import androidx.compose.ui.text.SpanStyle;

import M.Unwrap;

/**
 * Adapter: androidx.compose.ui.text.SpanStyle under its shrunk name, holding the real style; {@code f}
 * is its font family. The constructor is SpanStyle(color, fontSize, fontWeight, fontStyle,
 * fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
 * textGeometricTransform, localeList, background, textDecoration, shadow, mask).
 */
public final class C_2 implements Unwrap {
    public final SpanStyle real;
    /** fontFamily */
    public final L0.r_2 f;

    public C_2(SpanStyle real) {
        this.real = real;
        this.f = real.getFontFamily() == null ? null : new L0.r_2(real.getFontFamily());
    }

    public C_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily, String fontFeatureSettings,
            long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background, Object textDecoration,
            Object shadow, int mask) {
        // fontStyle, fontSynthesis, baselineShift, textGeometricTransform, localeList,
        // textDecoration and shadow are ignored here and stay unset.
        this(SpanStyleAdapter.spanStyle(color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing, background, mask));
    }

    @Override
    public Object unwrap() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof C_2 && ((C_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
