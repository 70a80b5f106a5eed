package runtime;

/** Adapter: androidx.compose.runtime.Updater.set(value, block) under a readable name (the same as {@code M.d_2.T}). */
public final class Updater {
    private Updater() {
    }

    public static void set(androidx.compose.runtime.Composer composer, Object value, Object block) {
        M.d_2.T(composer, value, block);
    }
}
