/*
 * Adapts the repository's untyped DataStore flow into a flow of pairings by wrapping each
 * collector in a BlobCollector. Nothing runs until collect is called, and every collect starts a
 * new collection of the source.
 */
package flowops

import app.equipment.DevicePairing
import app.pairing.PairingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The pairing repository's flow over its DataStore data ([kind] 10): each snapshot of the
 * preferences reaches the collector as the pairing it holds, through [BlobCollector].
 */
class RepositoryFlow(private val source: Flow<*>, private val kind: Int, private val owner: PairingRepository) :
    Flow<DevicePairing?> {
    override suspend fun collect(collector: FlowCollector<DevicePairing?>) {
        source.collect(BlobCollector(collector, owner))
    }
}
