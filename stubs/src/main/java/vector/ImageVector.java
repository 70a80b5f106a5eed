package vector;

/** Adapter: androidx.compose.ui.graphics.vector.ImageVector under the update screen's readable name (implemented by {@code l0.f}). */
public interface ImageVector extends IconVector {
}
