// Adapter: kotlinx.coroutines.channels.ProducerScope.trySend under the shrunk name the network
// callbacks call (`k`); wraps the callbackFlow's real ProducerScope.
package I5

import kotlinx.coroutines.channels.ProducerScope

class u(@JvmField val real: ProducerScope<Any?>) : v_2 {
    /** trySend: offers the value without suspending; a closed channel drops it. */
    fun k(element: Any?) {
        real.trySend(element)
    }
}
