package ui;

/** Adapter: androidx.compose.ui.Modifier under a readable name (implemented by {@code Y.o_2}). */
public interface Modifier extends androidx.compose.ui.Modifier {
}
