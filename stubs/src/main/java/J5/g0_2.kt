package J5

import kotlinx.coroutines.flow.MutableStateFlow

/** Adapter: kotlinx.coroutines.flow.MutableStateFlow under its shrunk name (`i` is compareAndSet); a value of it is the real flow (and a `flows.StateCell`). */
interface g0_2 : MutableStateFlow<Any?>, flows.StateCell {
    /** compareAndSet(expect, update) */
    fun i(expect: Any?, update: Any?): Boolean
}

/** The adapter over a real MutableStateFlow. */
internal class MutableStateFlowAdapter(private val real: MutableStateFlow<Any?>) : g0_2, MutableStateFlow<Any?> by real {
    override fun i(expect: Any?, update: Any?): Boolean = real.compareAndSet(expect, update)
}
