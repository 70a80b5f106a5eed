package h5;

import kotlin.Result;

/** Adapter: kotlin.Result under its shrunk name; a is exceptionOrNull over the boxed result value. */
public final class n_2 {
    private n_2() {
    }

    /** exceptionOrNull */
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
