/*
 * Collects one of several kinds of source, chosen by tag. Tags 0, 2, 3, 4, 6 and any other value
 * collect target as a StateFlow, SharedFlow, GpsStep, CombinedFlow or plain Flow through a
 * ResumeDispatcher wrapping the collector. Tag 1 runs a stored builder block with flow, and tag 5
 * combines an array of flows.
 */
package app.gps

import app.network.CombinedFlow
import app.network.ResumeDispatcher

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

// One flow type for several operators: [tag] selects how [target] is collected.
class GpsStep : Flow<Any?> {
    val tag: Int
    val target: Any?

    constructor(tag: Int, target: Any?) {
        this.tag = tag
        this.target = target
    }

    /**
     * Builder-block form; the tag is fixed at 1 so collect treats target as that block.
     */
    constructor(target: suspend FlowCollector<Any?>.() -> Unit) {
        this.tag = 1
        this.target = target
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (tag) {
            // If target does not have the type its tag expects, the cast throws ClassCastException
            // only when collection starts.
            0 -> (target as StateFlow<*>).collect(ResumeDispatcher(collector, 2))
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val step = target as suspend FlowCollector<Any?>.() -> Unit
                flow(step).collect(collector)
            }
            2 -> (target as SharedFlow<*>).collect(ResumeDispatcher(collector, 19))
            3 -> (target as GpsStep).collect(ResumeDispatcher(collector, 21))
            4 -> (target as CombinedFlow).collect(ResumeDispatcher(collector, 22))
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val sources = target as Array<Flow<Any?>>
                // Emits nothing until every source has emitted once; after that, each new value
                // from any source emits a fresh list of the latest values, in array order.
                combine(*sources) { values -> values.toList() }.collect(collector)
            }
            6 -> (target as Flow<*>).collect(ResumeDispatcher(collector, 25))
            else -> (target as Flow<*>).collect(ResumeDispatcher(collector, 26))
        }
    }
}
