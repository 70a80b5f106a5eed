package flows

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Adapter: kotlinx.coroutines.flow.MutableStateFlow under a readable name; `updateState(expect, update)`
 * is the flow's own step (a null expect sets the value, as `value = update` does; otherwise compareAndSet).
 */
interface StateCell<T> : MutableStateFlow<T> {
    @Suppress("UNCHECKED_CAST")
    fun updateState(expect: Any?, update: Any?): Boolean =
        if (expect == null) { value = update as T; true } else compareAndSet(expect as T, update as T)
}
