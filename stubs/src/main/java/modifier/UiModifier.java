package modifier;

/** Adapter: androidx.compose.ui.Modifier under a readable name; implemented by {@code Y.o_2}, the one modifier adapter. */
public interface UiModifier extends androidx.compose.ui.Modifier {
}
