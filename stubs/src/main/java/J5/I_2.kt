package J5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Adapter: the flow that kotlinx.coroutines.flow's combine(flow1, …, flowN, transform) builds, under
 * its shrunk name: it combines [flows] and hands their latest values, in order, to [transform], a
 * suspend lambda of N arguments (a FunctionN+1 whose last argument is the continuation).
 */
class I_2(private val flows: Array<Flow<*>>, private val transform: Any) : Flow<Any?> {
    private val combined: Flow<Any?> = combine(flows.toList()) { values -> call(values) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun call(v: Array<Any?>): Any? = when (v.size) {
        2 -> (transform as suspend (Any?, Any?) -> Any?)(v[0], v[1])
        3 -> (transform as suspend (Any?, Any?, Any?) -> Any?)(v[0], v[1], v[2])
        4 -> (transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(v[0], v[1], v[2], v[3])
        5 -> (transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(v[0], v[1], v[2], v[3], v[4])
        else -> throw IllegalArgumentException("combine of ${v.size} flows")
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = combined.collect(collector)
}
