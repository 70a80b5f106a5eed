// Stand-in for the backend server: every endpoint of the app's Retrofit interfaces (src/main/java/app/api) and the
// two event streams; JSON keys and required fields follow the app's DTO serializers (src/main/java/dto).
package backend

import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.time.Duration
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One request: verb, decoded path segments and query, headers and body. */
internal class Call(val exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val path: String = exchange.requestURI.rawPath.trimEnd('/')
    val segments: List<String> = path.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, Charsets.UTF_8) }
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) }
    private val text = exchange.requestBody.readBytes().decodeToString()

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun intParam(name: String): Int? = query[name]?.toIntOrNull()
    fun boolParam(name: String): Boolean? = query[name]?.toBooleanStrictOrNull()

    fun json(): JsonObject = runCatching { Json.parseToJsonElement(text) as JsonObject }.getOrNull()
        ?: throw ApiError(400, "VALIDATION_FAILED", "the body is not a JSON object")

    /** True for this verb and path; `*` in the pattern matches any one segment. */
    fun matches(verb: String, vararg pattern: String): Boolean =
        method == verb && segments.size == pattern.size && pattern.indices.all { pattern[it] == "*" || pattern[it] == segments[it] }
}

internal class Endpoints(private val s: BackendState) {

    /** Answers one call; a POST with an Idempotency-Key it answered with success before gets that answer again. */
    fun handle(c: Call): Reply {
        if (c.matches("POST", "auth", "login")) return login(c.json())
        val session = if (c.matches("POST", "auth", "refresh")) null else s.authenticate(c.header("Authorization"))
        val key = c.header("Idempotency-Key")?.takeIf { c.method == "POST" }?.let { "${c.path} $it" }
        key?.let { s.idempotent[it] }?.let { return it }
        val reply = if (session == null) refresh(c.json()) else route(c, session)
        if (key != null && reply.status in 200..299) s.idempotent[key] = reply
        return reply
    }

    private fun route(c: Call, session: Session): Reply =
        when {
            c.matches("POST", "api", "v1", "auth", "verify-password") -> verifyPassword(session, c.json())
            c.matches("POST", "api", "v1", "devices", "pairings") -> claim(c, session)
            c.matches("GET", "api", "v1", "devices", "pairings", "self") -> selfPairing(session)
            c.matches("GET", "api", "v1", "devices", "wifi-networks") -> wifiNetworks(c, session)
            c.matches("POST", "ingest", "device-unpaired") -> deviceUnpaired(session, c.json())
            c.matches("POST", "ingest", "device-health") -> deviceHealth(c, session)
            c.matches("POST", "ingest", "gps", "batch") -> gpsBatch(c, session)
            c.matches("POST", "ingest", "device-liveness") -> liveness(c, session)
            c.matches("POST", "api", "v1", "operators", "events") -> operatorEvent(c, session)
            c.matches("POST", "api", "v1", "operators", "checklist-responses") -> checklistResponse(c, session)
            c.matches("GET", "api", "v1", "dispatch", "cycle-configs", "active") -> activeCycles(c, session)
            c.matches("GET", "api", "v1", "dispatch", "cycle-configs", "by-equipment", "*") -> cycleByEquipment(session, c.segments[5])
            c.matches("POST", "api", "v1", "dispatch", "cycle-configs", "current-route", "by-loader") -> declareRoute(c, session)
            c.matches("GET", "api", "v1", "fleet", "equipment", "*", "current-code") -> currentCode(session, c.segments[4])
            c.matches("GET", "api", "v1", "fleet", "equipment", "*", "hourmeter") ->
                equipmentOr404(c.segments[4], session).let { Reply(200, s.hourmeters[c.segments[4]]?.pick("lastReadingHours", "lastReadingAt") ?: obj()) }
            c.matches("GET", "api", "v1", "fleet", "equipment", "*", "shift-indicators") -> Reply(200, shiftIndicators(equipmentOr404(c.segments[4], session)))
            c.matches("GET", "api", "v1", "messaging", "threads", "*", "messages") -> messages(c, session, c.segments[4])
            c.matches("POST", "api", "v1", "messaging", "threads", "*", "replies") -> reply(c, session, c.segments[4])
            c.segments.take(3) == listOf("api", "v1", "registry") -> registry(c, session, c.segments.drop(3))
            else -> throw ApiError(404, "NOT_FOUND", "no endpoint ${c.method} ${c.path}")
        }

    // Auth: /auth/login, /auth/refresh, /api/v1/auth/verify-password.

    private fun login(b: JsonObject): Reply {
        b.requireKeys("email", "password")
        val identifier = b.need("email").trim()
        val user = s.users.find { it.str("email").equals(identifier, ignoreCase = true) || it.str("username") == identifier }
        if (user == null || user.str("password") != b.str("password")) throw ApiError(401, "INVALID_CREDENTIALS", "wrong email or password")
        if (user.bool("active") == false) throw ApiError(403, "ACCOUNT_DISABLED", "the account is disabled")
        val deviceId = b.str("deviceId") ?: throw ApiError(400, "DEVICE_ID_REQUIRED", "deviceId is required")
        if (!DEVICE_ID.matches(deviceId)) throw ApiError(400, "DEVICE_ID_INVALID", "deviceId must be 64 lowercase hex digits")
        return Reply(200, tokenResponse(s.openSession(user, deviceId)))
    }

    private fun refresh(b: JsonObject): Reply {
        val token = b.requireKeys("refreshToken").need("refreshToken")
        s.sessionByRotatedRefresh(token)?.let {
            s.revoke(it)
            throw ApiError(401, "TOKEN_REUSE_DETECTED", "this refresh token was already used; the session is revoked")
        }
        val session = s.sessionByRefresh(token) ?: throw ApiError(401, "INVALID_REFRESH_TOKEN", "unknown refresh token")
        if (!Instant.now().isBefore(session.refreshExpiresAt)) throw ApiError(401, "INVALID_REFRESH_TOKEN", "the refresh token has expired")
        if (session.user.bool("active") == false) throw ApiError(403, "ACCOUNT_DISABLED", "the account is disabled")
        b.str("deviceId")?.let { if (it != session.deviceId) throw ApiError(401, "REFRESH_TOKEN_REJECTED", "the refresh token belongs to another device") }
        s.issueTokens(session)
        s.refreshes++
        return Reply(200, tokenResponse(session))
    }

    private fun tokenResponse(session: Session) = buildJsonObject {
        put("accessToken", session.accessToken)
        put("refreshToken", session.refreshToken)
        put("expiresIn", s.tokenLifetimeSec)
        put("user", session.user.pick("id", "email", "username", "roles", "tenantId", "mineId", "locale"))
    }

    private fun verifyPassword(session: Session, b: JsonObject): Reply {
        if (session.user.str("password") != b.requireKeys("password").str("password")) throw ApiError(403, "INVALID_CREDENTIALS", "wrong password")
        return Reply(200)
    }

    // Devices: pairing, ingest.

    private fun claim(c: Call, session: Session): Reply {
        val b = c.json().requireKeys("equipmentId", "equipmentTag", "mineId")
        val deviceId = session.deviceId
        val mineId = b.need("mineId")
        checkMine(session, mineId)
        c.header("X-Mine-Id")?.let { if (it != mineId) throw ApiError(403, "MINE_FORBIDDEN", "X-Mine-Id and mineId differ") }
        val equipment = s.find("equipment", b.str("equipmentId"))?.takeIf { it.str("mineId") == mineId }
            ?: throw ApiError(404, "EQUIPMENT_NOT_FOUND", "no equipment ${b.str("equipmentId")} in $mineId")
        val equipmentId = equipment.need("id")
        if (s.pairings.values.any { it.equipmentId == equipmentId && it.deviceId != deviceId }) {
            throw ApiError(409, "EQUIPMENT_PAIRED_ELSEWHERE", "$equipmentId is paired to another device")
        }
        val pairing = s.pairings[deviceId]?.takeIf { it.equipmentId == equipmentId }
            ?: Pairing(deviceId, equipmentId, equipment.need("tag"), mineId, now(), session.user.need("id")).also { s.setPairing(deviceId, it) }
        return Reply(201, pairingJson(pairing))
    }

    private fun selfPairing(session: Session) =
        Reply(200, buildJsonObject { s.pairings[session.deviceId]?.let { put("pairing", pairingJson(it)) } })

    private fun pairingJson(p: Pairing) = buildJsonObject {
        put("equipmentId", p.equipmentId)
        put("mineId", p.mineId)
        put("pairedAt", p.pairedAt)
    }

    /**
     * The pairing of the session's device naming this equipment; 403 when there is none or it names other equipment
     * or another mine. Records the app queues in its outbox ([pastToo]) may also name a pairing the device held before.
     */
    private fun requireDevice(c: Call, session: Session, equipmentId: String?, pastToo: Boolean = false): Pairing {
        val deviceId = session.deviceId
        fun names(p: Pairing) = equipmentId.isNullOrBlank() || p.equipmentId == equipmentId
        val current = s.pairings[deviceId]
        val pairing = current?.takeIf(::names)
            ?: s.pastPairings.lastOrNull { pastToo && it.deviceId == deviceId && names(it) }
            ?: throw if (current == null) {
                ApiError(403, "DEVICE_CLAIM_REQUIRED", "this device is not paired")
            } else {
                ApiError(403, "DEVICE_FORBIDDEN", "this device is paired to ${current.equipmentId}, not $equipmentId")
            }
        c.header("X-Mine-Id")?.let { if (it != pairing.mineId) throw ApiError(403, "MINE_FORBIDDEN", "this device is paired in ${pairing.mineId}") }
        return pairing
    }

    private fun received(body: JsonObject, session: Session, pairing: Pairing) =
        Received(body, session.deviceId, pairing.equipmentId, pairing.mineId, Instant.now())

    private fun deviceUnpaired(session: Session, b: JsonObject): Reply {
        b.requireKeys("deviceId", "mineId", "equipmentTag", "occurredAt")
        if (b.str("deviceId") != session.deviceId) throw ApiError(403, "DEVICE_FORBIDDEN", "deviceId is not this session's device")
        val pairing = s.pairings[session.deviceId]
        s.unpairedNotices += Received(b, session.deviceId, b.str("equipmentId"), b.str("mineId"), Instant.now())
        if (pairing != null &&
            (b.str("equipmentId")?.let { it == pairing.equipmentId } ?: (b.str("equipmentTag") == pairing.equipmentTag)) &&
            (b.str("pairedAt") ?: pairing.pairedAt) == pairing.pairedAt
        ) {
            s.setPairing(pairing.deviceId, null)
        }
        return Reply(202)
    }

    private fun deviceHealth(c: Call, session: Session): Reply {
        val b = c.json().requireKeys(*HEALTH_REQUIRED)
        if (b.str("deviceId") != session.deviceId) throw ApiError(403, "DEVICE_FORBIDDEN", "deviceId is not this session's device")
        val pairing = requireDevice(c, session, b.str("equipmentId"))
        s.healthReports += received(b, session, pairing)
        return Reply(202)
    }

    private fun gpsBatch(c: Call, session: Session): Reply {
        val b = c.json().requireKeys("equipmentId", "readings")
        val readings = b.objs("readings")
        readings.forEachIndexed { i, r -> r.requireKeys("latitude", "longitude", "fixTime", "source", where = "readings[$i].") }
        val pairing = requireDevice(c, session, b.need("equipmentId"))
        readings.forEach { s.gpsFixes += received(it, session, pairing) }
        return Reply(200, buildJsonObject { put("accepted", readings.size) })
    }

    private fun liveness(c: Call, session: Session): Reply {
        val b = c.json().requireKeys("equipmentId", "livenessIntervalSec")
        val pairing = requireDevice(c, session, b.need("equipmentId"))
        s.livenessBeats += received(b, session, pairing)
        return Reply(202)
    }

    // Operator events and fuelings (one path, told apart by the fueling key), checklist answers.

    private fun operatorEvent(c: Call, session: Session): Reply {
        val b = c.json()
        if ("fueling" in b) {
            b.requireKeys("eventType", "equipmentId", "operatorId", "occurredAt", "fueling")
            b.obj("fueling").requireKeys("kind", "startedAt", "liters", where = "fueling.")
            val pairing = requireDevice(c, session, b.need("equipmentId"), pastToo = true)
            s.fuelings += received(b, session, pairing)
        } else {
            val at = b.requireKeys("eventType", "occurredAt").need("occurredAt")
            val pairing = requireDevice(c, session, b.str("equipmentId"), pastToo = true)
            s.operatorEvents += received(b, session, pairing)
            applyEvent(b, pairing.equipmentId, at)
        }
        return Reply(202)
    }

    /** A reading moves the hourmeter, a code value sets the current code; an event older than the last one changes nothing. */
    private fun applyEvent(b: JsonObject, equipmentId: String, at: String) {
        fun newer(previous: String?) = previous == null || runCatching { !Instant.parse(at).isBefore(Instant.parse(previous)) }.getOrDefault(true)
        b.num("readingHours")?.let { hours ->
            if (newer(s.hourmeters[equipmentId]?.str("lastReadingAt"))) s.hourmeters[equipmentId] = obj("lastReadingHours" to hours, "lastReadingAt" to at)
        }
        val value = b.str("codeValue") ?: return
        val previous = s.currentCodes[equipmentId]
        if (!newer(previous?.str("occurredAt"))) return
        val code = s.list("codes").find { it.str("codeValue") == value }
        s.currentCodes[equipmentId] = obj(
            "codeId" to code?.str("id"),
            "codeValue" to value,
            "codeName" to code?.str("name"),
            "codeType" to code?.str("type"),
            "codeGroup" to code?.str("codeGroupName"),
            "codeGroupCode" to code?.str("codeGroupCode"),
            "logout" to code?.bool("logoutFlag"),
            "occurredAt" to at,
            "operatorId" to b.str("operatorId"),
            "codeStartedAt" to (previous?.takeIf { it.str("codeValue") == value }?.str("codeStartedAt") ?: at),
        )
    }

    private fun checklistResponse(c: Call, session: Session): Reply {
        val b = c.json().requireKeys(
            "operatorId", "equipmentId", "equipmentModelId", "equipmentTag", "loginSessionRef", "submittedAt", "outcome", "items",
        )
        b.objs("items").forEachIndexed { i, item -> item.requireKeys("checklistItemId", "itemName", "blockingFlag", "state", where = "items[$i].") }
        val pairing = requireDevice(c, session, b.need("equipmentId"), pastToo = true)
        s.checklistResponses += received(b, session, pairing)
        return Reply(201, buildJsonObject { put("correlationId", s.nextId("checklist")) })
    }

    // Dispatch: the mine's cycle catalog, one equipment's cycle config, a loader's route declaration.

    private fun activeCycles(c: Call, session: Session): Reply {
        val mineId = oneMine(c, session)
        val cycles = s.list("cycleConfigs").filter { it.str("mineId") == mineId }.map { config ->
            val loader = s.find("equipment", config.str("loaderEquipmentId"))
            config.copyWith(
                "cycleConfigId" to config.str("id"),
                "loaderTag" to loader?.str("tag"),
                "loaderTypeCode" to loader?.let { s.find("equipmentModels", it.str("equipmentModelId"))?.str("equipmentTypeCode") },
            ).pick(
                "cycleConfigId", "versionId", "versionNo", "name", "loaderEquipmentId", "loaderTag", "loaderTypeCode",
                "originRootAreaId", "currentSubareaId", "currentSubareaSince", "subareas",
            )
        }
        return Reply(200, buildJsonObject {
            put("mineId", mineId)
            put("generatedAt", now())
            s.find("mines", mineId)?.bool("selfAssignEnabled")?.let { put("selfAssignEnabled", it) }
            put("cycles", JsonArray(cycles))
        })
    }

    private fun cycleByEquipment(session: Session, equipmentId: String): Reply {
        equipmentOr404(equipmentId, session)
        val config = s.list("cycleConfigs").find { equipmentId in s.equipmentOfCycle(it) }
            ?: throw ApiError(404, "CYCLE_CONFIG_NOT_FOUND", "$equipmentId is on no cycle")
        return Reply(200, config.pick(*CYCLE_CONFIG_KEYS))
    }

    /** Sets the current route (and subarea) of the machine's cycle (its loader's or a truck's); a refusal answers applied=false with the app's reason. */
    private fun declareRoute(c: Call, session: Session): Reply {
        val b = c.json().requireKeys("equipmentId", "materialId", "occurredAt", "declarationId")
        val materialId = b.need("materialId")
        val pairing = requireDevice(c, session, b.need("equipmentId"), pastToo = true)
        s.routeDeclarations += received(b, session, pairing)
        fun refused(reason: String) = Reply(200, buildJsonObject { put("applied", false); put("reason", reason) })
        val config = s.list("cycleConfigs").find { pairing.equipmentId in s.equipmentOfCycle(it) } ?: return refused("no_cycle_at_instant")
        val subareaId = b.str("subareaId")?.takeIf { it.isNotBlank() }
        if (subareaId != null && config.objs("subareas").none { it.str("subareaId") == subareaId }) return refused("subarea_not_on_cycle")
        val routes = config.objs("routes").filter { it.str("materialId") == materialId }
        if (routes.isEmpty()) return refused("material_not_on_cycle")
        val route = routes.find { subareaId != null && it.str("subareaId") == subareaId } ?: routes.find { it.bool("isDefault") == true } ?: routes.first()
        val movesSubarea = subareaId != null && subareaId != config.str("currentSubareaId")
        s.replaceCycleConfig(
            config,
            config.copyWith(
                "currentRouteId" to route.str("id"),
                "currentSubareaId" to (subareaId ?: config.str("currentSubareaId")),
                "currentSubareaSince" to (if (movesSubarea) b.str("occurredAt") else config.str("currentSubareaSince")),
            ),
        )
        return Reply(200, buildJsonObject { put("applied", true) })
    }

    // Fleet: current code and shift indicators (the hourmeter is answered in route()).

    private fun currentCode(session: Session, equipmentId: String): Reply {
        equipmentOr404(equipmentId, session)
        return Reply(200, buildJsonObject {
            put("equipmentId", equipmentId)
            s.currentCodes[equipmentId]?.let { put("code", it) }
        })
    }

    /** The current shift of the equipment's mine so far: cycles (and tonnes) from its cycle code, availability and utilization from the time in each code. */
    private fun shiftIndicators(equipment: JsonObject): JsonObject {
        val equipmentId = equipment.need("id")
        val typeCode = s.find("equipmentModels", equipment.str("equipmentModelId"))?.str("equipmentTypeCode")
        val goals = s.shiftGoals[typeCode]
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS)
        val mine = s.find("mines", equipment.str("mineId"))
        val shift = mine?.let { currentShift(it, now) }
        return buildJsonObject {
            put("equipmentId", equipmentId)
            put("equipmentTag", equipment.str("tag"))
            typeCode?.let { put("equipmentType", it) }
            put("computedAt", now.toString())
            goals?.str("productionUnit")?.let { put("productionUnit", it) }
            if (shift == null) return@buildJsonObject
            val (name, start, end) = shift
            put("shift", buildJsonObject {
                put("name", name)
                put("startsAt", start.toString())
                put("endsAt", end.toString())
                put("elapsedSec", Duration.between(start, now).seconds)
                put("durationSec", Duration.between(start, end).seconds)
            })
            val codeEvents = s.operatorEvents.filter { it.equipmentId == equipmentId }.map { it.body }
                .filter { it.str("codeValue") != null }
                .mapNotNull { e -> runCatching { Instant.parse(e.str("occurredAt")) }.getOrNull()?.let { it to e.need("codeValue") } }
                .sortedBy { it.first }
            if (goals != null) {
                val count = codeEvents.count { (at, value) -> !at.isBefore(start) && !at.isAfter(now) && value == goals.str("cycleCodeValue") }
                val perCycle = goals.num("tonnesPerCycle") ?: 0.0
                val cyclesGoal = goals.num("cyclesGoal") ?: 0.0
                put("cycles", buildJsonObject { put("count", count); put("goal", cyclesGoal) })
                put("production", buildJsonObject { put("value", count * perCycle); put("goal", cyclesGoal * perCycle) })
                put("tonnes", buildJsonObject { put("value", count * perCycle); put("goal", cyclesGoal * perCycle) })
            }
            var maintenanceSec = 0L
            var operatingSec = 0L
            codeEvents.forEachIndexed { i, (at, value) ->
                val from = maxOf(at, start)
                val to = minOf(codeEvents.getOrNull(i + 1)?.first ?: now, now)
                if (to.isAfter(from)) {
                    val seconds = Duration.between(from, to).seconds
                    val code = s.list("codes").find { it.str("codeValue") == value }
                    when {
                        code?.str("type") == "Maintenance" -> maintenanceSec += seconds
                        code != null && code.str("codeGroupCode") != "DELAY" -> operatingSec += seconds
                    }
                }
            }
            val elapsed = Duration.between(start, now).seconds.coerceAtLeast(1)
            val available = (elapsed - maintenanceSec).coerceAtLeast(0)
            put("utilization", buildJsonObject { put("pct", percent(operatingSec, available)) })
            put("availability", buildJsonObject {
                put("pct", percent(available, elapsed))
                goals?.int("availabilityGoalPct")?.let { put("goalPct", it) }
            })
        }
    }

    private fun percent(part: Long, whole: Long) = if (whole <= 0) 0.0 else Math.round(part * 1000.0 / whole) / 10.0

    /** The shift of the mine's schedule (local times in its timezone) that holds the instant. */
    private fun currentShift(mine: JsonObject, now: Instant): Triple<String, Instant, Instant>? {
        val zone = ZoneId.of(mine.str("timezone") ?: "UTC")
        val today = now.atZone(zone).toLocalDate()
        for (shift in mine.objs("shifts")) {
            val from = LocalTime.parse(shift.need("start"))
            val to = LocalTime.parse(shift.need("end"))
            for (day in listOf(today.minusDays(1), today)) {
                val start = day.atTime(from).atZone(zone).toInstant()
                val end = (if (to.isAfter(from)) day else day.plusDays(1)).atTime(to).atZone(zone).toInstant()
                if (!now.isBefore(start) && now.isBefore(end)) return Triple(shift.need("name"), start, end)
            }
        }
        return null
    }

    // Messaging: an equipment's thread and the operator's replies.

    private fun messages(c: Call, session: Session, equipmentId: String): Reply {
        equipmentOr404(equipmentId, session)
        var newestFirst = s.messages.filter { it.str("equipmentId") == equipmentId }.reversed()
        c.query["before"]?.let { before ->
            val index = newestFirst.indexOfFirst { it.str("id") == before }
            newestFirst = if (index < 0) emptyList() else newestFirst.drop(index + 1)
        }
        val limit = c.intParam("limit") ?: 50
        val page = newestFirst.take(limit)
        return Reply(200, buildJsonObject {
            put("messages", JsonArray(page.map { it.pick(*MESSAGE_KEYS) }))
            put("hasMore", newestFirst.size > page.size)
            if (newestFirst.size > page.size) put("nextCursor", page.last().str("id"))
        })
    }

    private fun reply(c: Call, session: Session, equipmentId: String): Reply {
        val equipment = equipmentOr404(equipmentId, session)
        val b = c.json().requireKeys("messageId", "replyKind", "operatorId", "operatorName")
        val pairing = requireDevice(c, session, equipmentId, pastToo = true)
        val index = s.messages.indexOfFirst { it.str("id") == b.str("messageId") && it.str("equipmentId") == equipmentId }
        if (index < 0) throw ApiError(404, "MESSAGE_NOT_FOUND", "no message ${b.str("messageId")} in the thread of $equipmentId")
        val original = s.messages[index]
        val kind = b.need("replyKind")
        val at = now()
        s.messages[index] = original.copyWith("replyKind" to kind, "answeredAt" to at)
        s.messages += obj(
            "id" to s.nextId("msg"),
            "equipmentId" to equipmentId,
            "equipmentTag" to equipment.str("tag"),
            "direction" to "inbound",
            "body" to (original.objs("options").find { it.str("kind") == kind }?.str("label") ?: kind),
            "replyKind" to kind,
            "inReplyTo" to original.str("id"),
            "createdAt" to at,
            "operatorId" to b.str("operatorId"),
            "operatorName" to b.str("operatorName"),
        )
        s.chatReplies += received(b, session, pairing)
        s.pushMessaging(equipmentId, original.need("id"))
        return Reply(202)
    }

    // Registry lists (paged by limit/offset, filtered by active and, where sent, X-Mine-Id), lookups by id.

    private fun registry(c: Call, session: Session, path: List<String>): Reply {
        if (c.method != "GET") throw ApiError(404, "NOT_FOUND", "no endpoint ${c.method} ${c.path}")
        val mines = mineFilter(c, session)
        val body = when (path) {
            listOf("areas") -> paged(c, active(c, s.list("areas").filter { it.str("mineId") in mines }).map { it.pick("id", "nameI18n", "polygon", "isActive") })
            listOf("checklist-items") -> paged(c, active(c, s.list("checklistItems")).map { it.pick(*CHECKLIST_ITEM_KEYS) })
            listOf("codes") -> paged(c, s.list("codes").map { it.pick(*CODE_KEYS) })
            listOf("companies") -> paged(c, active(c, companiesOf(mines)).map { it.pick("id", "name", "nameI18n", "isActive") })
            listOf("equipment") -> {
                val q = c.query["q"]?.trim()?.lowercase()
                val found = active(c, s.list("equipment").filter { it.str("mineId") in mines })
                    .filter { q.isNullOrEmpty() || q in it.need("tag").lowercase() || q in it.need("id").lowercase() }
                paged(c, found.map { equipmentJson(it, session) })
            }
            listOf("equipment-models") -> paged(c, active(c, s.list("equipmentModels")).map { it.pick("id", "equipmentTypeCode", "tankLiters", "isActive") })
            listOf("equipment-types") -> buildJsonObject {
                put("data", JsonArray(active(c, s.list("equipmentTypes")).map { it.pick("id", "code", "nameI18n", "isActive") }))
            }
            listOf("mines") -> {
                val own = s.list("mines").filter { it.str("id") in session.user.strings("mineIds") }.map { it.pick(*MINE_KEYS) }
                buildJsonObject { put("data", JsonArray(own)); put("total", own.size) }
            }
            listOf("operators") -> {
                val companyIds = companiesOf(mines).map { it.str("id") }
                paged(c, active(c, s.list("operators").filter { it.str("companyId") in companyIds }).map { it.pick(*OPERATOR_KEYS) })
            }
            listOf("kiosk-config") -> s.kioskConfig[oneMine(c, session)]?.pick("kioskExitPin") ?: obj()
            else -> when {
                path.size == 2 && path[0] == "equipment" -> equipmentJson(equipmentOr404(path[1], session), session)
                path.size == 2 && path[0] == "equipment-models" ->
                    s.find("equipmentModels", path[1])?.pick("id", "name", "nameI18n", "equipmentTypeCode", "dfTargetPct", "codes")
                        ?: throw ApiError(404, "NOT_FOUND", "no equipment model ${path[1]}")
                else -> throw ApiError(404, "NOT_FOUND", "no endpoint ${c.method} ${c.path}")
            }
        }
        return Reply(200, body)
    }

    private fun wifiNetworks(c: Call, session: Session): Reply {
        val mineId = oneMine(c, session)
        val items = s.list("wifiNetworks").filter { it.str("mineId") == mineId }.map { it.pick("ssid", "security", "password", "hidden") }
        return Reply(200, buildJsonObject { put("items", JsonArray(items)) })
    }

    private fun equipmentJson(equipment: JsonObject, session: Session): JsonObject {
        val model = s.find("equipmentModels", equipment.str("equipmentModelId"))
        val type = s.list("equipmentTypes").find { it.str("code") == model?.str("equipmentTypeCode") }
        val holder = s.pairings.values.find { it.equipmentId == equipment.str("id") }
        val names = type?.obj("nameI18n")
        val locale = session.user.str("locale").orEmpty()
        return equipment.copyWith(
            "equipmentModelName" to model?.str("name"),
            "equipmentTypeId" to type?.str("id"),
            "equipmentTypeName" to (names?.str(locale) ?: names?.str(locale.substringBefore('-')) ?: type?.str("code")),
            "pairedByOtherDevice" to (holder != null && holder.deviceId != session.deviceId),
        ).pick(
            "id", "tag", "equipmentModelId", "equipmentModelName", "equipmentTypeId", "equipmentTypeName",
            "companyId", "costCenterId", "mineId", "isActive", "pairedByOtherDevice",
        )
    }

    private fun companiesOf(mines: List<String>) = s.list("companies").filter { c -> c.strings("mineIds").any { it in mines } }

    private fun active(c: Call, items: List<JsonObject>): List<JsonObject> =
        c.boolParam("active")?.let { wanted -> items.filter { (it.bool("isActive") ?: true) == wanted } } ?: items

    private fun paged(c: Call, items: List<JsonObject>): JsonObject {
        val offset = c.intParam("offset") ?: 0
        val limit = c.intParam("limit") ?: items.size
        return buildJsonObject {
            put("data", JsonArray(items.drop(offset).take(limit)))
            put("total", items.size)
        }
    }

    // Mines and equipment the session may see.

    private fun checkMine(session: Session, mineId: String) {
        if (mineId !in session.user.strings("mineIds")) throw ApiError(403, "MINE_FORBIDDEN", "no access to mine $mineId")
    }

    /** The X-Mine-Id header (checked), or else every mine of the user. */
    private fun mineFilter(c: Call, session: Session): List<String> =
        c.header("X-Mine-Id")?.let { checkMine(session, it); listOf(it) } ?: session.user.strings("mineIds")

    /** One mine: the X-Mine-Id header, else the mine the device is paired in, else the user's own. */
    private fun oneMine(c: Call, session: Session): String {
        val mineId = c.header("X-Mine-Id") ?: s.pairings[session.deviceId]?.mineId ?: session.user.str("mineId")
            ?: throw ApiError(400, "MINE_REQUIRED", "X-Mine-Id is missing")
        checkMine(session, mineId)
        return mineId
    }

    private fun equipmentOr404(id: String, session: Session): JsonObject {
        val equipment = s.find("equipment", id) ?: throw ApiError(404, "EQUIPMENT_NOT_FOUND", "no equipment $id")
        checkMine(session, equipment.need("mineId"))
        return equipment
    }

    // Streams: /stream/device (nudges for the session's device) and /stream/messaging?equipment=<id>.

    fun openStream(c: Call): EventStream {
        val session = s.authenticate(c.header("Authorization"))
        val stream = EventStream(c.exchange)
        when {
            c.matches("GET", "stream", "device") -> s.addDeviceStream(session.deviceId, stream)
            c.matches("GET", "stream", "messaging") -> {
                val equipmentId = c.query["equipment"] ?: throw ApiError(400, "VALIDATION_FAILED", "missing query parameter: equipment")
                equipmentOr404(equipmentId, session)
                s.addMessagingStream(equipmentId, stream)
            }
            else -> throw ApiError(404, "NOT_FOUND", "no stream ${c.path}")
        }
        return stream
    }

    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject(emptyMap()).copyWith(*pairs)

    private companion object {
        val DEVICE_ID = Regex("[0-9a-f]{64}")
        val MINE_KEYS = arrayOf("id", "name", "organizationCode", "latitude", "longitude", "defaultZoom", "timezone", "cadence", "fuelControlEnabled")
        val OPERATOR_KEYS = arrayOf("id", "fullName", "companyId", "registrationNumber", "equipmentTypeIds", "isActive")
        val CHECKLIST_ITEM_KEYS = arrayOf("id", "name", "nameI18n", "blockingFlag", "ordinal", "equipmentTypeIds", "isActive")
        val CODE_KEYS = arrayOf(
            "id", "type", "codeGroupId", "codeGroupCode", "codeGroupName", "name", "nameI18n", "codeValue", "logoutFlag", "seeded", "isActive",
        )
        val MESSAGE_KEYS = arrayOf(
            "id", "equipmentId", "equipmentTag", "direction", "body", "options", "replyKind", "inReplyTo", "answeredAt", "readAt",
            "createdAt", "senderName", "operatorId", "operatorName",
        )
        val CYCLE_CONFIG_KEYS = arrayOf(
            "id", "mineId", "name", "material", "origin", "dest", "originAreaId", "destAreaId", "loader", "loaderEquipmentId",
            "estEmptySec", "estLoadSec", "estFullSec", "estDumpSec", "emptyDistance", "fullDistance", "routes", "currentRouteId",
            "versionId", "versionNo", "originRootAreaId", "subareas", "destinations", "preferredCycleConfigId",
        )
        /** The required keys of DeviceHealthDto whose types are not nullable. */
        val HEALTH_REQUIRED = arrayOf(
            "deviceId", "equipmentId", "equipmentTag", "appVersion", "osVersion", "deviceModel", "locale", "reportedAt",
            "batteryPct", "isCharging", "storageFreeMb", "storageTotalMb", "memAvailableMb", "thermalStatus", "connectivity",
            "networkQuality", "syncState", "unsyncedGps", "unsyncedCycles", "unsyncedOther", "gpsDiscarded7d",
            "oldestUnsyncedAgeSec", "bufferFillPct", "consecutiveSyncFailures", "sessions7d", "crashes7d", "codeCatalogSize",
        )
    }
}
