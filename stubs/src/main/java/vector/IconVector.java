package vector;

/** Adapter: androidx.compose.ui.graphics.vector.ImageVector under a readable name (implemented by {@code l0.f}). */
public interface IconVector {
}
