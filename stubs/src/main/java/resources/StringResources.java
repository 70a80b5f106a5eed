package resources;

import androidx.compose.runtime.Composer;

/** Adapter: a replace group around stringResource(id) under a readable name (the same as {@code C3.d_2.f}). */
public final class StringResources {
    private StringResources() {
    }

    public static String groupedString(Composer group, int key, int id, Composer composer, boolean isNode) {
        return C3.d_2.f(group, key, id, composer, isNode);
    }
}
