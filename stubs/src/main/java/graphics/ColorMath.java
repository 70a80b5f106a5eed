package graphics;

/** Adapter: androidx.compose.ui.graphics.Color.copy(alpha) under a readable name (the same as {@code f0.t_2.b}). */
public final class ColorMath {
    private ColorMath() {
    }

    public static long withAlpha(float alpha, long color) {
        return f0.t_2.b(alpha, color);
    }
}
