/*
 * Submits a claim built from the endpoint, payload and auth token, and turns the HTTP response
 * into a result object. Success yields Claimed with the body's id. Codes 409, 423 and 400 each get
 * dedicated handling, and other codes become Failed with a mapped reason.
 */
package app.network

import dto.ServerDto
import app.equipment.FailureReason
import kotlinx.coroutines.CancellationException
import app.ui2.FleetUiSupport

internal class PostRequest(
    private val service: ServiceClient,
    private val endpoint: String,
    private val payload: String,
    private val authToken: String,
) {
    suspend operator fun invoke(): Any {
        val token = authToken
        return try {
            val response = service.api.claim(ServerDto(endpoint, payload, token), token)

            if (response.isSuccessful) {
                // A missing body or id yields Claimed with an empty string.
                Claimed(response.body()?.id ?: "")
            } else {
                when (response.code()) {
                    409 -> {
                        service.markConflict(response)
                        Conflict
                    }

                    423 -> Locked
                    400 -> service.badRequest(response)
                    else -> Failed(FleetUiSupport.mapHttpError(response, service.json))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Apart from cancellation, any thrown exception becomes a NETWORK failure.
            Failed(FailureReason.NETWORK)
        }
    }
}
