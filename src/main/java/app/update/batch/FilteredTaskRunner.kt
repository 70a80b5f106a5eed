/*
 * Gathers the update flows of every stored task that matches the request. It wraps them in a
 * CombinedFlow and collects the result into a FlowEmitter bound to the optional sink and the
 * request.
 */
package app.update.batch

import J5.T_2
import app.network.FlowEmitter
import flowsources.CombinedFlow
import requests.GateRequest
import state.CurrentCodeState

class FilteredTaskRunner(
    private val store: CurrentCodeState,
    private val request: GateRequest,
    private val sink: SnapshotPart?,
) {
    suspend operator fun invoke() {
        val filtered =
            store.tasks.filter { it.matches(request) }.map { task ->
                task.updates()
            }
        T_2.i(CombinedFlow(5, filtered.toList().toTypedArray()))
            .collect(
                FlowEmitter(sink, 22, request)
            )
    }
}
