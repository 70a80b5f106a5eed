/*
 * Adapts two untyped flows and a stored combining function into one Flow. Nothing runs until
 * collect is called, and every collect starts its own combine, so each collector subscribes to
 * first and second anew.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Two flows combined into one (kotlinx.coroutines' `combine`, kind 1): [transform] — a suspend
 * function of the two latest values — makes each emission once both have emitted.
 */
class CombinedFlow(
    val first: Flow<*>,
    val second: Flow<*>,
    val transform: Any,
    val kind: Int,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // transform must be a two-argument suspend function. The cast is made on each collect, so
        // a transform of another shape shows only when the flow is collected.
        val combiner = transform as suspend (Any?, Any?) -> Any?
        combine(first, second) { a, b -> combiner(a, b) }.collect(collector)
    }
}
