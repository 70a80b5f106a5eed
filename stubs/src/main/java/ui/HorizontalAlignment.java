package ui;

/** Adapter: androidx.compose.ui.Alignment.Horizontal under a readable name (implemented by {@code Y.e_2}). */
public interface HorizontalAlignment {
}
