package shape;

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShape(size) under a readable name (the same as {@code C.e_2.a}). */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static C.d_2 rounded(float size) {
        return C.e_2.a(size);
    }
}
