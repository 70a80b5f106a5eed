/*
 * Runs one of three suspend tasks chosen by kind, casting the untyped first and second arguments
 * to the types each branch expects.
 */
package app.gps

import app.network.TransformedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class MultiStepCoroutine(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> {
                val manager = first as CycleRefresher
                val request = second as CaptureKey
                // Only distinct power states pass through. TransformedFlow combines them with the
                // request into a numeric interval, and collectLatest cancels the previous
                // IntervalUpdater call whenever a new distinct interval arrives.
                val states = manager.powerStateMonitor.states().distinctUntilChanged()
                TransformedFlow(states, 4, request)
                    .distinctUntilChanged()
                    .collectLatest { interval ->
                        IntervalUpdater(manager, request).run((interval as Number).toLong())
                    }
                // Unit is returned only after collection ends.
                Unit
            }
            1 -> (first as L0.h_2).d(second as L0.G_2)
            else -> {
                val store = second as u1.K_2
                // A failed read is reported as a read error carrying the current version
                val state: u1.e0_2 = try {
                    store.g(true)
                } catch (e: Throwable) {
                    u1.X_2(store.h().a(), e)
                }
                // The flag is true whether the read succeeded or failed.
                Pair(state, true)
            }
        }
    }
}
