package G5;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Adapter: kotlinx.coroutines.CoroutineExceptionHandler.Key under its shrunk name (`g`). */
public final class t_2 {
    public static final CoroutineExceptionHandler.Key g = CoroutineExceptionHandler.Key;

    private t_2() {
    }
}
