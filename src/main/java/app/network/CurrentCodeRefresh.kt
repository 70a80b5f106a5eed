/*
 * Fetches one code id's current code from the fleet API, maps it to an equipment record, and
 * applies it under the pairing transition lock. It returns that update's Boolean result, or false
 * when the request fails or the response lacks a body.
 */
package app.network

import kotlinx.coroutines.CancellationException
import mapping.toEquipmentRecord

class CurrentCodeRefresh(
    val repository: CurrentCodeLocalSource,
    val codeId: String,
) {
    suspend fun refresh(): Boolean {
        return try {
            val response = repository.fleetApi.getCurrentCode(codeId)
            val body = response.body()
            if (!response.isSuccessful || body == null) return false
            val snapshot = body.code?.toEquipmentRecord(codeId)
            // The pairing is re-checked and updated while the transition lock is held.
            repository.pairingTransitionLock.withLock { CurrentCodeSnapshotUpdate(repository, codeId, snapshot).invoke() }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still cancels instead of being
            // logged as a failed refresh.
            throw error
        } catch (error: Exception) {
            android.util.Log.w("CurrentCode", "current-code refresh failed: ${error.message}")
            false
        }
    }
}
