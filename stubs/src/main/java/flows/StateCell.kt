package flows

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Adapter: kotlinx.coroutines.flow.MutableStateFlow under a readable name; `updateState(expect, update)`
 * is the flow's own step (a null expect sets the value, as `value = update` does; otherwise compareAndSet).
 */
interface StateCell : MutableStateFlow<Any?> {
    fun updateState(expect: Any?, update: Any?): Boolean =
        if (expect == null) { value = update; true } else compareAndSet(expect, update)
}
