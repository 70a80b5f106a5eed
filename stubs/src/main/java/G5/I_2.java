package G5;

import kotlinx.coroutines.DisposableHandle;

/** Adapter: kotlinx.coroutines.DisposableHandle under its shrunk name; implementers write dispose as a. */
public interface I_2 extends DisposableHandle {
    /** dispose */
    void a();

    @Override
    default void dispose() {
        a();
    }
}
