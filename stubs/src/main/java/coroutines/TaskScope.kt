package coroutines

import kotlinx.coroutines.CoroutineScope

/** Adapter: kotlinx.coroutines.CoroutineScope under a readable name, over the real scope (it is one itself). */
class TaskScope(@JvmField val real: CoroutineScope) : CoroutineScope by real
