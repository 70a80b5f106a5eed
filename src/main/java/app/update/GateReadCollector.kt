/*
 * Forwards each value read from the gate's DataStore downstream. Before that it logs and clears
 * any count of failed reads and sets the shared alerted flag.
 */
package app.update

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * The collector of [ReadRetryContinuation]'s DataStore read: kind 6 of the merged collector
 * `app.network.ConnectivityMonitor` (which stays out of the build).
 */
class GateReadCollector(
    private val failedReads: Ref.IntRef,
    private val alerted: Ref.BooleanRef,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The refs are shared with the code that created this collector, so the reset and the flag
        // below are seen there.
        val attempts = failedReads.element
        // The count is logged once on the first success and then reset, so a later
        // recovery reports only new failures.
        if (attempts > 0) {
            Log.i("CabUpdateGate", "update gate store recovered after $attempts failed read attempts")
            failedReads.element = 0
        }
        // alerted is set on every emission, before the value is forwarded.
        alerted.element = true
        // Forwarding comes last, so both refs are already updated when downstream runs.
        downstream.emit(value)
    }
}
