/*
 * Maps a possibly null Retrofit response to a FailureReason from its code alone; a null response
 * gives a null code, and it, like a 500, falls to NETWORK.
 */
package app.errors

import app.equipment.FailureReason
import retrofit2.Response

/**
 * Why a backend call failed, from its status: 401 the session, 403 a refusal, 429 too many calls; anything else
 * (5xx, a missing body, an unknown status) is treated as the link failing. [json] is the caller's decoder, kept
 * for callers that pass it.
 */
@Suppress("UNUSED_PARAMETER")
fun failureReasonOf(response: Response<*>?, json: Any?): FailureReason = when (response?.code()) {
    401 -> FailureReason.UNAUTHORIZED
    403 -> FailureReason.FORBIDDEN
    429 -> FailureReason.RATE_LIMITED
    else -> FailureReason.NETWORK
}
