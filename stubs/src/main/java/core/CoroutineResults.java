package core;

/** Adapter: kotlin.ResultKt.throwOnFailure under a readable name (a coroutine frame's resumed result: rethrows a failure). */
public final class CoroutineResults {
    private CoroutineResults() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
