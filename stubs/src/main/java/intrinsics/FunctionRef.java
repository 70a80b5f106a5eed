package intrinsics;

/** Adapter: kotlin.jvm.internal.FunctionReference under a readable name (implemented by {@code v5.m_2}). */
public interface FunctionRef {
}
