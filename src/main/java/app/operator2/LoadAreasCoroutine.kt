/*
 * Refreshes the area repository once, then feeds the collector a combined stream of a 3000 ms
 * ticker, the observed areas, the given flow and the observed cycles. Each combination is mapped
 * by a new AreaCombineCoroutine.
 */
package app.operator2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import support.ConnectionManager

public class LoadAreasCoroutine(
    private val deps: ConnectionManager,
    private val flowScope: Flow<*>
) {
    public suspend operator fun invoke(collector: FlowCollector<Any?>) {
            // A failed refresh is ignored; the live streams below still run.
            runCatching { deps.areaRepository.refresh() }
                .onFailure { if (it is CancellationException) throw it }
            // emitAll suspends for as long as the combined flow runs. combine emits nothing until
            // every source has produced at least one value.
            collector.emitAll(
                combine(
                    deps.ticker.ticks(3000L),
                    deps.areaRepository.observeAreas(),
                    flowScope,
                    deps.cycleRepository.observeCycles()
                ) { tick, areas, extra, cycles ->
                    AreaCombineCoroutine(deps).invoke(tick, areas, extra, cycles)
                }
            )
    }
}
