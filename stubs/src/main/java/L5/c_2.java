package L5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Adapter: kotlinx.coroutines.internal.ContextScope under its shrunk name, the CoroutineScope that
 * rememberCoroutineScope gives; it hands on to the real scope.
 */
public final class c_2 implements CoroutineScope, M.Unwrap {
    public final CoroutineScope real;

    public c_2(CoroutineScope real) {
        this.real = real;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }

    @Override
    public Object unwrap() {
        return real;
    }
}
