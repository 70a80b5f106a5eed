package U;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Adapter: androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda under a shrunk name. */
public final class g_2 {
    private g_2() {
    }

    public static b_2 b(int key, Object block, Composer composer) {
        // Tracked is always true here, where rememberComposableLambda takes it as an argument.
        return new b_2(ComposableLambdaKt.rememberComposableLambda(key, true, new b_2.Block(block), composer, 0));
    }
}
