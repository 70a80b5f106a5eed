package J5

import kotlinx.coroutines.flow.MutableStateFlow

/** Adapter: kotlinx.coroutines.flow.MutableStateFlow under its shrunk name (`i` is compareAndSet); a value of it is the real flow (and a `flows.StateCell`). */
interface g0_2<T> : MutableStateFlow<T>, flows.StateCell<T> {
    /** compareAndSet(expect, update) */
    fun i(expect: Any?, update: Any?): Boolean
}

/** The adapter over a real MutableStateFlow. */
internal class MutableStateFlowAdapter<T>(private val real: MutableStateFlow<T>) : g0_2<T>, MutableStateFlow<T> by real {
    @Suppress("UNCHECKED_CAST")
    override fun i(expect: Any?, update: Any?): Boolean = real.compareAndSet(expect as T, update as T)
}
