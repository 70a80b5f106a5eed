/*
 * Sorts a Retrofit reply into an ErrorRoute from its HTTP status and, for a 403, from the error
 * envelope's code.
 */
package app.ui.util

import app.analytics.ErrorRoute
import dto.ErrorEnvelopeDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import retrofit2.Response

/** A classified server reply: its [route], and the error code of a refusal. */
data class ParsedError(val route: ErrorRoute, val forbiddenCode: String?)

/** Classifies a reply by its status and the error envelope's code (see [ErrorRoute]). */
@Suppress("UNCHECKED_CAST")
fun parseErrorResponse(response: Response<*>, json: Json): ParsedError {
    val status = response.code()
    /**
     * Successes return before the body is touched.
     */
    if (status in 200..299) return ParsedError(ErrorRoute.SUCCESS, null)
    /**
     * Any failure while reading or decoding the body leaves the code null instead of throwing.
     */
    val code = runCatching {
        // string() reads the error body to its end and closes it, so it cannot be read again
        // afterwards.
        response.errorBody()?.string()?.let {
            json.decodeFromString(ErrorEnvelopeDto.Companion.serializer() as KSerializer<ErrorEnvelopeDto>, it).error?.code
        }
    }.getOrNull()
    /**
     * Order matters here. A 401 wins whatever its code, and every other non-403 status, such as a
     * 500, is AUTH_CONFIRMED. DEVICE_CLAIM_MALFORMED is checked before the DEVICE_ prefix, which
     * it would also match.
     */
    val route = when {
        status == 401 -> ErrorRoute.SESSION_DEAD
        status != 403 -> ErrorRoute.AUTH_CONFIRMED
        code == "DEVICE_CLAIM_MALFORMED" -> ErrorRoute.SESSION_DEAD
        code == "MINE_FORBIDDEN" -> ErrorRoute.PAUSE_GRACE
        // A 403 with an unreadable body or an unlisted code ends in FORBIDDEN_DENY.
        code != null && code.startsWith("DEVICE_") -> ErrorRoute.DEVICE_BINDING
        else -> ErrorRoute.FORBIDDEN_DENY
    }
    return ParsedError(route, code)
}
