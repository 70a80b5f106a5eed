package base;

import kotlin.ResultKt;

/** Adapter: kotlin.ResultKt under a readable name. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
