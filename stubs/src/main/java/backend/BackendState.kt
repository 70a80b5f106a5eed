// Stand-in for the backend server: its in-memory state (seeded from backend/seed.json), sessions and tokens,
// device pairings, what it recorded, and the pushes to the open event streams.
package backend

import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/** A tablet (by its install id) paired to one piece of equipment. */
data class Pairing(
    val deviceId: String,
    val equipmentId: String,
    val equipmentTag: String,
    val mineId: String,
    val pairedAt: String,
    val userId: String,
)

/** One thing the server received: the JSON body as sent, the device that sent it, the equipment and mine it is for, when. */
data class Received(val body: JsonObject, val deviceId: String, val equipmentId: String?, val mineId: String?, val receivedAt: Instant)

internal class Session(val user: JsonObject, val deviceId: String) {
    var accessToken = ""
    var accessExpiresAt: Instant = Instant.EPOCH
    var refreshToken = ""
    var refreshExpiresAt: Instant = Instant.EPOCH
}

internal class ApiError(val status: Int, val code: String, message: String) : Exception(message)

internal class Reply(val status: Int, val body: JsonElement? = null, val headers: Map<String, String> = emptyMap())

internal class BackendState(seed: JsonObject) {
    var tokenLifetimeSec = seed.int("tokenLifetimeSec") ?: 900
    val refreshLifetimeSec = seed.int("refreshLifetimeSec") ?: 2_592_000
    val users = seed.objs("users")

    /** The registry lists, by their seed key; items are JSON objects in the app's wire shape plus the server's own keys. */
    val registry: Map<String, MutableList<JsonObject>> = listOf(
        "mines", "companies", "equipmentTypes", "equipmentModels", "equipment", "operators", "codes",
        "checklistItems", "areas", "wifiNetworks", "cycleConfigs",
    ).associateWith { seed.objs(it).toMutableList() }
    val kioskConfig: Map<String, JsonObject> = seed.obj("kioskConfig").mapValues { it.value as JsonObject }
    val hourmeters: MutableMap<String, JsonObject> = seed.obj("hourmeters").mapValues { it.value as JsonObject }.toMutableMap()
    val shiftGoals: Map<String, JsonObject> = seed.obj("shiftGoals").mapValues { it.value as JsonObject }
    val messages: MutableList<JsonObject> = seed.objs("messages").toMutableList()
    val currentCodes = mutableMapOf<String, JsonObject>()

    private val byAccess = mutableMapOf<String, Session>()
    private val byRefresh = mutableMapOf<String, Session>()
    private val rotatedRefresh = mutableMapOf<String, Session>()
    val pairings = linkedMapOf<String, Pairing>()
    val pastPairings = mutableListOf<Pairing>()
    val idempotent = mutableMapOf<String, Reply>()

    val operatorEvents = mutableListOf<Received>()
    val fuelings = mutableListOf<Received>()
    val checklistResponses = mutableListOf<Received>()
    val gpsFixes = mutableListOf<Received>()
    val livenessBeats = mutableListOf<Received>()
    val healthReports = mutableListOf<Received>()
    val chatReplies = mutableListOf<Received>()
    val routeDeclarations = mutableListOf<Received>()
    val unpairedNotices = mutableListOf<Received>()
    var refreshes = 0

    private val deviceStreams = mutableMapOf<String, EventStream>()
    private val messagingStreams = mutableMapOf<String, MutableList<EventStream>>()
    private var sequence = 0L
    private val random = SecureRandom()
    private val signingKey = SecretKeySpec(ByteArray(32).also(random::nextBytes), "HmacSHA256")

    fun nextId(prefix: String) = "$prefix-${++sequence}"

    /** Sets (or with null ends) a device's pairing; an ended one is kept for records made while it held. */
    fun setPairing(deviceId: String, pairing: Pairing?) {
        val old = if (pairing == null) pairings.remove(deviceId) else pairings.put(deviceId, pairing)
        if (old != null && old != pairing) pastPairings += old
    }

    fun list(name: String): MutableList<JsonObject> = registry.getValue(name)
    fun find(name: String, id: String?): JsonObject? = list(name).find { it.str("id") == id }

    // Sessions and tokens: the access token is a JWT (HS256, signed with this server's key) carrying the user (`sub`),
    // the device it was issued to (`deviceId`) and its expiry (`exp`, epoch seconds); the refresh token is an opaque
    // random string. A refresh rotates both and retires the old refresh token.

    fun openSession(user: JsonObject, deviceId: String): Session = Session(user, deviceId).also { issueTokens(it) }

    fun issueTokens(session: Session) {
        byAccess.remove(session.accessToken)
        byRefresh.remove(session.refreshToken)?.let { rotatedRefresh[session.refreshToken] = it }
        val now = Instant.now()
        session.accessExpiresAt = now.plusSeconds(tokenLifetimeSec.toLong())
        session.accessToken = jwt(buildJsonObject {
            put("sub", session.user.str("id"))
            put("deviceId", session.deviceId)
            put("iat", now.epochSecond)
            put("exp", session.accessExpiresAt.epochSecond)
            put("jti", token("at"))
        })
        session.refreshToken = token("rt")
        session.refreshExpiresAt = now.plusSeconds(refreshLifetimeSec.toLong())
        byAccess[session.accessToken] = session
        byRefresh[session.refreshToken] = session
    }

    fun revoke(session: Session) {
        byAccess.remove(session.accessToken)
        byRefresh.remove(session.refreshToken)
    }

    fun sessionByRefresh(token: String): Session? = byRefresh[token]
    fun sessionByRotatedRefresh(token: String): Session? = rotatedRefresh[token]

    /** The session of an `Authorization: Bearer …` header (a JWT this server signed and still holds), or 401. */
    fun authenticate(authorization: String?): Session {
        val token = authorization?.removePrefix("Bearer ")?.trim()
        val claims = token?.let(::verifiedClaims) ?: throw ApiError(401, "UNAUTHENTICATED", "missing or invalid bearer token")
        val session = byAccess[token] ?: throw ApiError(401, "UNAUTHENTICATED", "unknown bearer token")
        val exp = (claims["exp"] as? JsonPrimitive)?.longOrNull ?: 0L
        if (Instant.now().epochSecond >= exp || !Instant.now().isBefore(session.accessExpiresAt)) {
            throw ApiError(401, "TOKEN_EXPIRED", "the access token has expired")
        }
        return session
    }

    fun expireAccessTokens() {
        byAccess.values.forEach { it.accessExpiresAt = Instant.EPOCH }
    }

    private fun jwt(claims: JsonObject): String {
        val header = base64Url("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = header + "." + base64Url(claims.toString().toByteArray())
        return body + "." + base64Url(sign(body))
    }

    /** The claims of a JWT whose signature is this server's, else null. */
    private fun verifiedClaims(token: String): JsonObject? {
        val parts = token.split('.').takeIf { it.size == 3 } ?: return null
        val signature = runCatching { Base64.getUrlDecoder().decode(parts[2]) }.getOrNull() ?: return null
        if (!MessageDigest.isEqual(signature, sign(parts[0] + "." + parts[1]))) return null
        return runCatching { Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]), Charsets.UTF_8)) as JsonObject }.getOrNull()
    }

    private fun sign(text: String): ByteArray = Mac.getInstance("HmacSHA256").apply { init(signingKey) }.doFinal(text.toByteArray())

    private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun token(prefix: String): String {
        val bytes = ByteArray(32).also(random::nextBytes)
        return prefix + "_" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    // Event streams: one device stream per device (a new one replaces the old), any number per equipment thread.

    fun addDeviceStream(deviceId: String, stream: EventStream) {
        deviceStreams.put(deviceId, stream)?.close()
    }

    fun addMessagingStream(equipmentId: String, stream: EventStream) {
        messagingStreams.getOrPut(equipmentId) { mutableListOf() } += stream
    }

    fun dropStream(stream: EventStream) {
        deviceStreams.values.remove(stream)
        messagingStreams.values.forEach { it.remove(stream) }
    }

    fun closeStreams() {
        (deviceStreams.values + messagingStreams.values.flatten()).forEach { it.close() }
        deviceStreams.clear()
        messagingStreams.clear()
    }

    /** Sends `{"signal": …}` to the device streams of the given devices. */
    fun nudge(signal: String, deviceIds: Collection<String>) {
        val data = buildJsonObject { put("signal", signal) }
        deviceIds.toSet().forEach { id -> deviceStreams[id]?.send(++sequence, signal, data) }
    }

    fun pushMessaging(equipmentId: String, messageId: String) {
        val data = buildJsonObject {
            put("signal", "message.changed")
            put("equipmentId", equipmentId)
            put("messageId", messageId)
        }
        messagingStreams[equipmentId].orEmpty().forEach { it.send(++sequence, "message.changed", data) }
    }

    fun devicesOfMine(mineId: String?): List<String> =
        pairings.values.filter { mineId == null || it.mineId == mineId }.map { it.deviceId }

    fun devicesOfEquipment(equipmentIds: Collection<String>): List<String> =
        pairings.values.filter { it.equipmentId in equipmentIds }.map { it.deviceId }

    /** The equipment a cycle config concerns: its trucks and its loader. */
    fun equipmentOfCycle(config: JsonObject): List<String> =
        config.arr("equipmentIds").mapNotNull { (it as? JsonPrimitive)?.contentOrNull } + listOfNotNull(config.str("loaderEquipmentId"))

    /** Replaces a cycle config and tells its equipment (`cycle.changed`) and its mine (`mine.cycles.changed`). */
    fun replaceCycleConfig(old: JsonObject, new: JsonObject) {
        val configs = list("cycleConfigs")
        configs[configs.indexOf(old)] = new
        nudge("cycle.changed", devicesOfEquipment(equipmentOfCycle(old) + equipmentOfCycle(new)))
        nudge("mine.cycles.changed", devicesOfMine(new.str("mineId")))
    }
}

// JSON helpers over kotlinx.serialization's JsonElement.

internal fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
internal fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull
internal fun JsonObject.num(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull
internal fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
internal fun JsonObject.arr(key: String): JsonArray = this[key] as? JsonArray ?: JsonArray(emptyList())
internal fun JsonObject.objs(key: String): List<JsonObject> = arr(key).filterIsInstance<JsonObject>()
internal fun JsonObject.obj(key: String): JsonObject = this[key] as? JsonObject ?: JsonObject(emptyMap())
internal fun JsonObject.strings(key: String): List<String> = arr(key).mapNotNull { (it as? JsonPrimitive)?.contentOrNull }

/** The given keys, in that order, leaving out absent and null ones. */
internal fun JsonObject.pick(vararg keys: String): JsonObject =
    JsonObject(keys.mapNotNull { k -> this[k]?.takeIf { it !is JsonNull }?.let { k to it } }.toMap())

/** A copy with the given keys set (a null value removes the key). */
internal fun JsonObject.copyWith(vararg pairs: Pair<String, Any?>): JsonObject {
    val map = LinkedHashMap<String, JsonElement>(this)
    for ((key, value) in pairs) {
        when (value) {
            null -> map.remove(key)
            is JsonElement -> map[key] = value
            is String -> map[key] = JsonPrimitive(value)
            is Number -> map[key] = JsonPrimitive(value)
            is Boolean -> map[key] = JsonPrimitive(value)
            else -> error("not a JSON value: $value")
        }
    }
    return JsonObject(map)
}

/** 400 unless every key is present (the DTO's required keys of non-nullable type; a value may still be null). */
internal fun JsonObject.requireKeys(vararg keys: String, where: String = ""): JsonObject {
    keys.firstOrNull { it !in this }?.let { throw ApiError(400, "VALIDATION_FAILED", "missing field: $where$it") }
    return this
}

/** A required string value, or 400. */
internal fun JsonObject.need(key: String): String =
    str(key)?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "VALIDATION_FAILED", "missing field: $key")
