package modifier;

/** Adapter: androidx.compose.ui.Alignment under a readable name (implemented by {@code Y.g_2}). */
public interface BoxAlignment {
}
