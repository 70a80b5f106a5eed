package app.composeruntime;

/**
 * Adapter: androidx.compose.runtime.Composer under a readable name; the same adapter as
 * {@code runtime.UiComposer} and {@code M.p_2} (which extends this class).
 */
public abstract class Composer extends runtime.UiComposer {
}
