/*
 * Loads the stored pairing through a new PairingFetch on each call and returns null when none is
 * stored; the scope argument is not read.
 */
package app.pairing

import app.equipment.DevicePairing
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Body of [PairingRepository.getLastBlob], run on the repository's dispatcher: the stored pairing, read once. */
class LoadBlobContinuation(private val owner: PairingRepository, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> DevicePairing? {
    override suspend fun invoke(scope: CoroutineScope): DevicePairing? = PairingFetch(owner).fetch()
}
