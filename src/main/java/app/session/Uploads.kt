/*
 * tenantOf reads the signed-in user's tenant id and treats a blank id like no user. classifyUpload
 * maps a Retrofit response's status code to an UploadOutcome, reading the error body only for 403.
 */
package app.session

import app.network.UploadOutcome
import app.operator.SessionStore
import dto.ErrorEnvelopeDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import retrofit2.Response

/** The tenant of the signed-in supervisor, or null when nobody is signed in. */
fun tenantOf(sessionStore: SessionStore): String? = sessionStore.user?.tenantId?.takeIf { it.isNotBlank() }

/**
 * How the server took a GPS batch: accepted; a gateway stop (429, 502–504: try later, the
 * server may give a Retry-After); a 403 for the device's binding (`DEVICE_*`) or any other 403
 * (the mine); 408 and other 5xx are retried; any other refusal rejects this batch.
 */
@Suppress("UNCHECKED_CAST")
fun classifyUpload(response: Response<*>, json: Json): UploadOutcome {
    val status = response.code()
    // Order matters: 429 and 502–504 are matched before the general 5xx rule, so 503 is
    // GATEWAY_STOP while 500 and 501 are RETRY. A 3xx or 404 falls through to REJECTED.
    return when {
        status in 200..299 -> UploadOutcome.ACCEPTED
        status == 429 || status in 502..504 -> UploadOutcome.GATEWAY_STOP
        status == 403 -> {
            // runCatching turns a failed read or decode into null, the same result as a missing
            // body or error code, and null leads to FORBIDDEN.
            val code = runCatching {
                response.errorBody()?.string()?.let {
                    json.decodeFromString(ErrorEnvelopeDto.Companion.serializer() as KSerializer<ErrorEnvelopeDto>, it).error?.code
                }
            }.getOrNull()
            if (code != null && code.startsWith("DEVICE_")) UploadOutcome.DEVICE_BINDING_REJECTED else UploadOutcome.FORBIDDEN
        }
        status == 408 || status >= 500 -> UploadOutcome.RETRY
        else -> UploadOutcome.REJECTED
    }
}
