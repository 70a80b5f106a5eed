package l5;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Adapter: kotlin.coroutines.EmptyCoroutineContext under its shrunk name: g is INSTANCE. */
public final class k_2 {
    private k_2() {
    }

    /** INSTANCE */
    public static final CoroutineContext g = EmptyCoroutineContext.INSTANCE;
}
