package runtime;

/** Adapter: androidx.compose.runtime.CompositionLocal under a readable name (implemented by {@code M.Y0_2}). */
public interface CompositionLocal extends LocalKey {
}
