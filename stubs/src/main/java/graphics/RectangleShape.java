package graphics;

/** Adapter: androidx.compose.ui.graphics.RectangleShape under a readable name (the same as {@code f0.I_2.a}). */
public final class RectangleShape {
    public static final C2.g_2 INSTANCE = f0.I_2.a;

    private RectangleShape() {
    }
}
