package I1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Adapter: androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope (the type of
 * {@code viewModelScope}, internal to the library) under its shrunk name; any scope handed to the
 * files is wrapped by {@link #of}.
 */
public interface a_2 extends CoroutineScope {
    static a_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof a_2) {
            return (a_2) scope;
        }
        return scope::getCoroutineContext;
    }
}
