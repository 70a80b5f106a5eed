package lambda;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under a readable name (the same as {@code U.g_2.b}). */
public final class ComposeLambda {
    private ComposeLambda() {
    }

    public static U.b_2 create(int key, Object block, Composer composer) {
        return U.g_2.b(key, block, composer);
    }
}
