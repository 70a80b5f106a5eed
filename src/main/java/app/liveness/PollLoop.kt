/*
 * Samples network state on a timer and publishes each snapshot to a shared flow until the scope is
 * cancelled. The wait and the wifi value are reread from shared atomics on every pass.
 */
package app.liveness

import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive

class PollLoop(
    private val lastSeen: AtomicLong,
    private val output: MutableSharedFlow<NetworkSnapshot>,
    private val monitor: ConnectivityMonitor,
    private val stateRef: AtomicReference<NamedWifi?>,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Reread each pass, so a new interval takes effect after the current wait. Zero or
            // negative means no wait.
            delay(lastSeen.get())
            val state = stateRef.get()
            val monitorSnapshot = monitor.currentNetworkState(state)
            // tryEmit never suspends. A snapshot the flow cannot take is dropped, so the loop does
            // not stall.
            output.tryEmit(monitorSnapshot)
        }
    }
}
