package app.network

import kotlinx.coroutines.CancellationException
import mapping.toEquipmentRecord

class CurrentCodeRefresh(
    val repository: CurrentCodeRepository3,
    val codeId: String,
) {
    suspend fun refresh(): Boolean {
        return try {
            val response = repository.fleetApi.fetchCode(codeId)
            val body = response.body
            // A failed status or empty body returns false without touching the pairing.
            if (!response.info.isSuccessful || body == null) return false
            val snapshot = body.info?.toEquipmentRecord(codeId)
            // The pairing is re-checked and updated while the transition lock is held.
            repository.pairingTransitionLock.withLock(PairingCoroutine(repository, codeId, snapshot, 0)) as Boolean
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            android.util.Log.w("CurrentCode", "current-code refresh failed: ${error.message}")
            false
        }
    }
}
