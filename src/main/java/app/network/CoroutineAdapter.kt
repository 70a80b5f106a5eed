package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile

/**
 * A [Flow] whose behaviour is picked by [tag]. Most tags collect [source] through a
 * [ForwardingCollector] built from the downstream collector and [extra]. Tag 5 runs
 * [source] as a start action before collecting [extra]. Tag 6 collects [source] while
 * the predicate in [extra] holds.
 */
class CoroutineAdapter(
    val source: Any,
    val tag: Int,
    val extra: Any?,
) : Flow<Any?> {
    /**
     * Each branch casts source and extra to fixed types, so a tag paired with the wrong objects
     * throws ClassCastException when collection starts.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (tag) {
            0 -> (source as GpsStep).collect(ForwardingCollector(collector, 0, extra as PairingSyncRepository))
            1 -> (source as GpsStep).collect(ForwardingCollector(collector, 1, extra as AssignmentSync))
            2 -> (source as GpsStep).collect(ForwardingCollector(collector, 2, extra as CycleRefresher))
            3 -> (source as GpsStep).collect(ForwardingCollector(collector, 3, extra as CodesRepository))
            // The number passed to ForwardingCollector is its own selector, not this tag: tags 0–3
            // match it, but 4 passes 10 and 7 onward pass 21, 23, 24 and 25.
            4 -> (source as Flow<Any?>).collect(ForwardingCollector(collector, 10, extra as CaptureKey))
            // The source block runs first and may emit before any item from extra.
            5 -> (extra as Flow<Any?>)
                .onStart(source as suspend FlowCollector<Any?>.() -> Unit)
                .collect(collector)
            // Collection stops at the first item for which the predicate returns false; that item
            // is not emitted.
            6 -> (source as CoroutineAdapter)
                .takeWhile(extra as suspend (Any?) -> Boolean)
                .collect(collector)
            7 -> (source as Flow<Any?>).collect(ForwardingCollector(collector, 21, extra as AreaStore))
            8 -> (source as Flow<Any?>).collect(ForwardingCollector(collector, 23, extra as JournalDao))
            9 -> (source as Flow<Any?>).collect(ForwardingCollector(collector, 24, extra as FuelTargetsRepository))
            else -> (source as Flow<Any?>).collect(ForwardingCollector(collector, 25, extra as PairingRepository))
        }
    }
}
