package runtime;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.runtime.CompositionLocal under a readable name (implemented by {@code M.Y0_2}). */
public interface LocalKey {
    /** {@code current} at the composer */
    Object current(Composer composer);
}
