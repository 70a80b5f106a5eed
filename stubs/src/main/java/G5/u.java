package G5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/** Adapter: kotlinx.coroutines.CoroutineExceptionHandler under its shrunk name; implementers write handleException as j. */
public interface u extends CoroutineExceptionHandler {
    /** handleException, with the exception first */
    void j(Throwable exception, l5.j_2 context);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        j(exception, l5.j_2.of(context));
    }
}
