package text;

/** Adapter: androidx.compose.ui.text.TextStyle under a readable name (implemented by {@code G0.K_2}). */
public interface TextStyle {
}
