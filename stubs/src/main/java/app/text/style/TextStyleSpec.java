package app.text.style;

/**
 * Adapter: androidx.compose.ui.text.TextStyle under a readable name (implemented by {@code G0.K_2});
 * {@code copyOf} is TextStyle.copy with the shrunk defaults mask (the same as {@code G0.K_2.a}).
 */
public interface TextStyleSpec {
    static TextStyleSpec copyOf(TextStyleSpec base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, int textAlign,
            long lineHeight, Object unused1, Object unused2, int mask) {
        return G0.K_2.a((G0.K_2) base, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, unused1, unused2, mask);
    }
}
