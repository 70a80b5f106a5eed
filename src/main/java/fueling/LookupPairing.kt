package fueling

import kotlinx.coroutines.flow.first

/**
 * Resolve the cached fuel targets of the paired mine, or null when unpaired, none cached, or the
 * cached list belongs to a different mine.
 */
class LookupPairing(private val state: FuelTargetsRepository) {
    suspend operator fun invoke(): FuelTargetList? {
        val session = state.pairingStore.getLastBlob() ?: return null
        // The pairing's mineId is what gets compared with the cached targets' mineId.
        val equipmentId = session.mineId ?: return null
        val blob = state.token.first() as FuelTargetList? ?: return null
        // A cached list of a different mine yields null rather than a stale match.
        return blob.takeIf { it.mineId == equipmentId }
    }
}
