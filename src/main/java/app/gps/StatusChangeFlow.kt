/*
 * Turns each capture key into whether it is non-null, emitting once per upstream value, so
 * repeated values are not merged here.
 */
package app.gps

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow step over [source] chosen by [kind]: kind 0 tells whether a capture key is present. */
class StatusChangeFlow(private val source: Flow<CaptureKey?>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { key -> collector.emit(key != null) }
    }
}
