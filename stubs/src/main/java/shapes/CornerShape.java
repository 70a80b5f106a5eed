package shapes;

/** Adapter: androidx.compose.ui.graphics.Shape under a readable name (implemented by {@code C2.g_2} and its RoundedCornerShape {@code C.d_2}). */
public interface CornerShape {
}
