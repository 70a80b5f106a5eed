package lambdas;

/** Adapter: androidx.compose.runtime.internal.ComposableLambda under a readable name (implemented by {@code U.b_2}). */
public interface ComposableLambda extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
