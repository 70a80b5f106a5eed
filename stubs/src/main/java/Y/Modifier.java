package Y;

/**
 * Adapter: androidx.compose.ui.Modifier under a readable name in the shrunk package; implemented by
 * {@code Y.o_2}, the one modifier adapter.
 */
public interface Modifier extends androidx.compose.ui.Modifier {
}
