/*
 * Exposes the stored blob string as a typed flow by collecting the source through a new
 * StoreCollector for each collector. It keeps no state, so each collect is an independent pass
 * over the source.
 */
package flows

import flowops.StoreCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The pairing repository's second flow over its DataStore data ([kind] 16): each snapshot of the
 * preferences reaches the collector as the sealed blob string stored, or null, through
 * [StoreCollector].
 */
class FlowWrapper(private val source: Flow<*>, private val kind: Int) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(StoreCollector(collector))
    }
}
