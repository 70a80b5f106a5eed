package h5;

import kotlin.ResultKt;

/** Adapter: kotlin.ResultKt under its shrunk name (and LazyKt.lazy as {@code d}). */
public final class a_2 {
    private a_2() {
    }

    /** createFailure */
    public static Object b(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** throwOnFailure */
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.LazyKt.lazy(initializer) */
    public static kotlin.Lazy d(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
