/*
 * Judges whether the device named in a token's claims is this device.
 */
package app.ui2

import app.analytics.DeviceAgreement
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Compares the session's device claim ([claims]: the access token's claims as JSON, null when the
 * token carries none we can read) with this device's id: no claims is UNJUDGED, claims without a
 * readable `deviceId` are MALFORMED, else AGREEMENT or MISMATCH.
 */
fun deviceAgreement(claims: String?, deviceId: String, json: Json): DeviceAgreement {
    if (claims == null) return DeviceAgreement.UNJUDGED
    // Bad JSON, a non-object, or a deviceId that is not a primitive all throw inside runCatching.
    // Like a blank id, they count as MALFORMED.
    val claimed = runCatching { json.parseToJsonElement(claims).jsonObject["deviceId"]?.jsonPrimitive?.content }.getOrNull()
        ?.takeIf { it.isNotBlank() } ?: return DeviceAgreement.MALFORMED
    // The comparison is exact and case-sensitive.
    return if (claimed == deviceId) DeviceAgreement.AGREEMENT else DeviceAgreement.MISMATCH
}
