package runtime;

/** Adapter: androidx.compose.runtime.CompositionLocalMap under a readable name (implemented by {@code M.n0_2}). */
public interface CompositionLocalMap extends LocalMap {
}
