package G5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Adapter: kotlinx.coroutines.CoroutineScope under its shrunk name; a library scope handed to the
 * files is wrapped by {@link #of}.
 */
public interface s_2 extends CoroutineScope {
    static s_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof s_2) {
            return (s_2) scope;
        }
        return scope::getCoroutineContext;
    }
}
