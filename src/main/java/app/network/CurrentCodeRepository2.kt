package app.network

import app.codes.CodeAnnouncer
import app.core.AppScope
import app.pairing.PairingStore
import app.pairing.PairingTransitionLock

class CurrentCodeRepository2(
    val kioskConfigApi: KioskConfigApi,
    val pairingStore: PairingStore,
    val pairingTransitionLock: PairingTransitionLock,
    val announcer: CodeAnnouncer,
    val scope: AppScope,
) {
    suspend fun requestPairing(
        pairingKey: String,
        ownerName: String?,
    ): CurrentCodePairingResult {
        // The pairing step runs under the transition lock, so it cannot interleave with other lock
        // holders such as the current-code clear.
        val accepted = pairingTransitionLock.withLock {
            PairingCoroutine(this, pairingKey, ownerName).invoke()
        }
        if (!accepted) return PairingDenied
        announcer.announce(ownerName)
        // A null ownerName still counts as granted, with accepted set to false.
        return PairingGranted(accepted = ownerName != null)
    }
}
