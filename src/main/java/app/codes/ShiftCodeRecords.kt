/*
 * write and read are the two ends of one JSON envelope. write wraps the encoded value, its key and
 * its tenant in a single object. read parses that object back into a Keyed, and returns null for
 * anything that does not fit.
 */
package app.codes

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/**
 * The keyed outbox payload of the fueling records: the record's JSON under `payload`, with the
 * idempotency key the delivery sends (`__id`) and the tenant it was made for (`__tenantId`), so a
 * queued record can be checked against the session's tenant before it leaves.
 */
object ShiftCodeRecords {
    /** A decoded keyed payload. */
    class Keyed<T>(@JvmField val value: T, @JvmField val id: String, @JvmField val tenantId: String)

    /** Encodes [value] with its idempotency key and tenant. */
    fun <T> write(json: Json, serializer: KSerializer<T>, value: T, idempotencyKey: String, tenantId: String): String =
        json.encodeToString(
            JsonObject.serializer(),
            JsonObject(
                mapOf(
                    "__id" to JsonPrimitive(idempotencyKey),
                    "__tenantId" to JsonPrimitive(tenantId),
                    "payload" to json.encodeToJsonElement(serializer, value),
                ),
            ),
        )

    /** Decodes a keyed payload; null when it is not one or its record does not decode. */
    @Suppress("UNCHECKED_CAST")
    fun <T> read(json: Json, serializer: KSerializer<*>, payload: String): Keyed<T>? = runCatching {
        /**
         * Any failure inside runCatching turns into null: malformed JSON, a root that is not an
         * object, a missing payload or __id, a payload that does not decode, or an __id that is
         * not a primitive.
         */
        val root = json.parseToJsonElement(payload).jsonObject
        /**
         * __id is required, but __tenantId may be absent, JSON null or a non-primitive, and then
         * reads as an empty string; a payload written without that key still decodes.
         */
        Keyed(
            json.decodeFromJsonElement(serializer as KSerializer<T>, root.getValue("payload")),
            (root.getValue("__id") as JsonPrimitive).content,
            (root["__tenantId"] as? JsonPrimitive)?.contentOrNull.orEmpty(),
        )
    }.getOrNull()
}
