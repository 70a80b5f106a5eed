/*
 * Builds a flow from the fuel store through EvvaDorSource, U0 and GpsStep, then collects it with a
 * FlowGateOperator given the scope, both stores and 7.
 */
package app.evvador

import M.U0
import M.c0_2
import M.p0_2
import app.gps.GpsStep
import app.network.FlowGateOperator
import app.timeline.TimelineEmitter

internal class JournalSyncCollector(
    private val fuelStore: TimelineEmitter,
    private val journalStore: c0_2
) {
    suspend operator fun invoke(scope: p0_2) {
        val source = EvvaDorSource(fuelStore, 0)
        val sourceWrapper = U0(source, null)
        val flow = GpsStep(source = sourceWrapper)
        // Collection suspends until the GpsStep flow completes or fails.
        flow.collect(FlowGateOperator(scope, fuelStore, journalStore, 7))
    }
}
