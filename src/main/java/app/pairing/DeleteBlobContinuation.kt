/*
 * Reads the current pairing before clearing it so that the caller learns what was removed;
 * reversing the two calls would read the state after the clear.
 */
package app.pairing

import app.equipment.DevicePairing
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Body of [PairingRepository.deleteBlob], run on the repository's dispatcher: the pairing stored
 * until now is read, then the blob and its key are cleared; the pairing removed is returned.
 */
class DeleteBlobContinuation(private val owner: PairingRepository, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> DevicePairing? {
    override suspend fun invoke(scope: CoroutineScope): DevicePairing? {
        val previous = PairingFetch(owner).fetch()
        PairingCacheClear(owner).clear()
        return previous
    }
}
