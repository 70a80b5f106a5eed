package graphics;

/** Adapter: androidx.compose.ui.graphics.RectangleShape under a readable name (the same as {@code f0.I_2.a}). */
public final class DefaultShapes {
    public static final shapes.CornerShape rectangle = f0.I_2.a;

    private DefaultShapes() {
    }
}
