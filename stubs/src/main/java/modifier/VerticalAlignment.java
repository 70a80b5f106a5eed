package modifier;

/** Adapter: androidx.compose.ui.Alignment.Vertical under a readable name (implemented by {@code Y.f}). */
public interface VerticalAlignment {
}
