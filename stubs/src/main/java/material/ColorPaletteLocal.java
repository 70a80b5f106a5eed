package material;

/** Adapter: material3's LocalColorScheme under a readable name ({@code current}, the same local as {@code J.y_2.a}). */
public final class ColorPaletteLocal {
    public static final runtime.LocalKey current = J.y_2.a;

    private ColorPaletteLocal() {
    }
}
