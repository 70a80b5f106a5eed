/*
 * Fetches the equipment binding for the last stored pairing, and does nothing when no pairing is
 * stored.
 */
package app.network

class ConfigSyncJob(
    private val repository: AssignmentSync
) {
    suspend operator fun invoke() {
        val pairing = repository.pairingStore.getLastBlob() ?: return
        repository.fetchBinding(pairing.equipmentId)
    }
}
