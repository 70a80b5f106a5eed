package G5

import kotlinx.coroutines.Deferred

/** Adapter: kotlinx.coroutines.Deferred under its shrunk name (what `async` returns); a value of it is the real Deferred. */
interface C_2 : Deferred<Any?>

internal class DeferredAdapter(private val real: Deferred<Any?>) : C_2, Deferred<Any?> by real
