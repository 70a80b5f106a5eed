/*
 * Fetches the paired mine's kiosk configuration and turns it into a pairing result. With no stored
 * pairing or a blank mine id it returns CodeUnavailable at once. A thrown error, a null response
 * or a non-404 failure re-announces the pairing's cached exit PIN and returns CodeUnavailable. A
 * 404 re-announces and gives CodeNotFound.
 */
package app.network

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class CurrentCodeFetchLambda(
    private val repository: CurrentCodeRepository2,
) {
    suspend fun CoroutineScope.invoke(): CurrentCodePairingResult {
        val pairing = repository.pairingStore.getLastBlob() ?: return CodeUnavailable
        val mineId = pairing.mineId.takeIf { it.isNotBlank() } ?: return CodeUnavailable
        val response = runCatching {
            repository.kioskConfigApi.getKioskConfig(mineId)
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            repository.announcer.announce(pairing.kioskExitPin)
            return CodeUnavailable
        } ?:
        run {
            repository.announcer.announce(pairing.kioskExitPin)
            return CodeUnavailable
        }
        if (!response.raw().isSuccessful && response.raw().code != 404) {
            repository.announcer.announce(pairing.kioskExitPin)
            return CodeUnavailable
        }
        if (response.raw().code == 404) {
            repository.announcer.announce(pairing.kioskExitPin)
            return CodeNotFound
        }
        // A missing or blank PIN in the body is passed as null.
        return repository.requestPairing(
            pairingKey = mineId,
            ownerName = response.body()?.kioskExitPin?.takeUnless { it.isBlank() },
        )
    }
}
