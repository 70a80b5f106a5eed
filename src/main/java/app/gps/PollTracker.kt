/*
 * Runs capture for one key at an interval tied to the power state. The deduplicated power states
 * pass with the key through TransformedFlow, and each distinct value it yields is read as a Long
 * interval for a new IntervalUpdater. A null value returns at once.
 */
package app.gps

import app.liveness.states
import app.network.TransformedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The capture for one key ([LocationStartTasks] kind 1; the merged `MultiStepCoroutine`'s kind 0,
 * which stays out): the sampling interval follows the power state, and each new interval restarts the
 * capture. A null key captures nothing.
 */
class PollTracker(private val manager: GpsCaptureViewModel) {
    suspend fun run(value: Any?) {
        val request = value as CaptureKey? ?: return
        val states = manager.powerStateMonitor.states().distinctUntilChanged()
        // collectLatest cancels the running capture whenever a new distinct interval
        // arrives, so only the latest interval is ever in effect.
        TransformedFlow(states, 4, request)
            .distinctUntilChanged()
            .collectLatest { interval ->
                IntervalUpdater(manager, request).run((interval as Number).toLong())
            }
    }
}
