package shapes;

/** Adapter: androidx.compose.foundation.shape.RoundedCornerShapeKt under a readable name (the same as {@code C.e_2}). */
public final class CornerShapes {
    private CornerShapes() {
    }

    /** RoundedCornerShape(size) */
    public static CornerShape rounded(float size) {
        return C.e_2.a(size);
    }
}
