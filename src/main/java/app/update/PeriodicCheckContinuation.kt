package app.update

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class PeriodicCheckContinuation {
    // Emits a tick once a minute, forever.
    suspend operator fun invoke(collector: FlowCollector<Unit>): Nothing {
        while (true) {
            collector.emit(Unit)
            // The delay follows the emit, so the first tick is sent immediately.
            delay(60_000)
        }
    }
}
