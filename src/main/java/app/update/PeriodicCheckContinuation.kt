/*
 * Flow body that emits Unit at once and then every 60 seconds, ending only when the collecting
 * coroutine is cancelled.
 */
package app.update

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PeriodicCheckContinuation : suspend (FlowCollector<Any?>) -> Unit {
    // Emits a tick once a minute, forever.
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            collector.emit(Unit)
            delay(60_000)
        }
    }
}
