/*
 * Stores one pairing through a PairingSaver made for this call from the pairing and repository
 * given at construction; the scope argument is not read.
 */
package app.pairing

import app.equipment.DevicePairing
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Body of [PairingRepository.saveBlob], run on the repository's dispatcher: the pairing sealed and stored. */
class SaveClaimContinuation(
    private val pairing: DevicePairing,
    private val owner: PairingRepository,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PairingSaver(pairing, owner).save()
}
