/*
 * Sends one claim for the equipment with a 15-second limit and turns the answer into a
 * ClaimOutcome: the recorded pairing time, a refusal, an expiry, a timeout or a failure reason.
 */
package app.network

import app.api.DevicePairingApi
import app.errors.failureReasonOf
import dto.ClaimPairingRequestDto
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/** Claims equipment for this tablet: the server records the pairing or says why not. */
class DevicePairingRepository(
    private val api: DevicePairingApi,
    val scope: CoroutineDispatcher,
) {
    suspend fun requestClaim(equipmentId: String, equipmentTag: String, mineId: String): ClaimOutcome = try {
        val response = withTimeout(CLAIM_TIMEOUT_MS) {
            api.createPairing(ClaimPairingRequestDto(equipmentId, equipmentTag, mineId), mineId)
        }
        val body = response.body()
        // A 2xx with no body is not Claimed; it is neither 409 nor 410, so it falls through to
        // Failed.
        when {
            response.isSuccessful && body != null -> ClaimOutcome.Claimed(body.pairedAt)
            response.code() == 409 -> ClaimOutcome.Rejected
            response.code() == 410 -> ClaimOutcome.Expired
            else -> ClaimOutcome.Failed(failureReasonOf(response, null))
        }
    } catch (e: TimeoutCancellationException) {
        ClaimOutcome.TimedOut
    } catch (e: IOException) {
        // A transport error is reported as a network failure; any other exception leaves
        // requestClaim.
        ClaimOutcome.Failed(app.equipment.FailureReason.NETWORK)
    }

    private companion object {
        const val CLAIM_TIMEOUT_MS = 15_000L
    }
}
