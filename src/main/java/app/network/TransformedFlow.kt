/*
 * Maps each power state emitted by source to a GPS sampling interval in milliseconds. The cadence
 * table and the equipment type come from the capture key held in extra.
 */
package app.network

import app.analytics.PowerState
import app.gps.CaptureKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow step over [source] chosen by [kind], with [extra] as its argument. Kind 4: the GPS sampling
 * interval (ms) for each power state of the capture key [extra]: off external power (UNPOWERED, or
 * DRAINING while plugged) the mine's battery cadence for the machine's type when it names one, else
 * one second.
 */
class TransformedFlow(private val source: Flow<*>, private val kind: Int, private val extra: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val key = extra as CaptureKey
        source.collect { state ->
            val onBattery = state == PowerState.UNPOWERED || state == PowerState.DRAINING
            // Any other state leaves seconds null, and so do a missing cadence, a type with no
            // entry or an entry that is not a Number.
            val seconds = if (onBattery) (key.cadence?.gpsBatterySecondsByType?.get(key.equipmentTypeCode) as? Number)?.toLong() else null
            // A null, zero or negative value falls back to 1000 ms; an entry of 30 emits 30000.
            collector.emit(if (seconds != null && seconds > 0) seconds * 1000L else 1000L)
        }
    }
}
