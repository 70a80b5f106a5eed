package G5

import kotlinx.coroutines.Deferred

/**
 * Adapter: kotlinx.coroutines.Deferred under its shrunk name (what `async` returns); a value of it is
 * the real Deferred. `a(cause)` is its Job.cancel(cause) (the connectivity callbacks' stop).
 */
interface C_2 : Deferred<Any?> {
    fun a(cause: java.util.concurrent.CancellationException?) = cancel(cause)
}

internal class DeferredAdapter(private val real: Deferred<Any?>) : C_2, Deferred<Any?> by real
