package app.composelambda;

/** Adapter: androidx.compose.runtime.internal.ComposableLambdaImpl under a readable name (the same as {@code U.b_2}). */
public final class ComposableLambda extends U.b_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
