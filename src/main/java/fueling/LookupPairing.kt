package fueling

import kotlinx.coroutines.flow.first

/**
 * Resolve the current paired vehicle's fuel target, or null when unpaired, not found, or the
 * cached target belongs to a different vehicle.
 */
class LookupPairing(private val state: FuelTargetsRepository) {
    suspend operator fun invoke(): FuelTarget? {
        val session = state.pairingStore.load() ?: return null
        // The pairing's mineId is what gets compared with the cached target's vehicleId.
        val equipmentId = session.mineId ?: return null
        val blob = state.cachedTarget.first() ?: return null
        // A cached target for a different vehicle yields null rather than a stale match.
        return blob.takeIf { it.vehicleId == equipmentId }
    }
}
