package G5;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Adapter: kotlinx.coroutines.Dispatchers under its shrunk name (`h` is IO). */
public final class k0_2 {
    private k0_2() {
    }

    public static final CoroutineDispatcher h = Dispatchers.getIO();
}
