package app.pairing

import app.equipment.DevicePairing
import kotlinx.coroutines.flow.first

/** Reads the current pairing once from the repository's stream. */
class PairingFetch(private val owner: PairingRepository) {
    /**
     * Returns the first value the stream emits and then stops collecting; a null means no pairing
     * is stored.
     */
    suspend fun fetch(): DevicePairing? =
        owner.pairingFlow.first()
}
