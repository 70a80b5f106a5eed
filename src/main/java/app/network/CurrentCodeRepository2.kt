package app.network

import app.api.KioskConfigApi
import app.kiosk.CodeAnnouncer
import kotlinx.coroutines.CoroutineScope as AppScope
import kotlinx.coroutines.coroutineScope
import app.pairing.PairingStore
import app.pairing.PairingTransitionLock

/**
 * The kiosk exit PIN of the paired mine (callers also name it `KioskPinRepository`): fetched from the
 * kiosk configuration, stored in the pairing and announced to the keeper app.
 */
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
            KioskPinUpdate(this, pairingKey, ownerName).invoke()
        }
        if (!accepted) return PairingDenied
        announcer.announce(ownerName)
        // A null ownerName still counts as granted, with accepted set to false.
        return PairingGranted(accepted = ownerName != null)
    }

    /** Fetches the mine's PIN and stores and announces it; on a failure the cached PIN is announced again. */
    suspend fun refreshCurrentCode(): CurrentCodePairingResult =
        coroutineScope { with(CurrentCodeFetchLambda(this@CurrentCodeRepository2)) { invoke() } }
}
