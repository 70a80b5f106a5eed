package J5

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Adapter: kotlinx.coroutines.flow.FlowCollector under its shrunk name; implementers write emit as `f`, taking the continuation as [l5.d_2]. */
interface h_2 : FlowCollector<Any?> {
    /** emit(value) */
    fun f(value: Any?, continuation: l5.d_2): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { c -> f(value, l5.d_2.of(c as Continuation<Any?>)) }
    }
}
