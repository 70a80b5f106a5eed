// Stand-in for the backend server: starts the JDK HTTP server on 127.0.0.1 (a free port), hands each request to
// the endpoints, and gives tests read access to its records and the calls a dispatcher or admin would make.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class BackendServer private constructor(private val state: BackendState) {
    private val executor = Executors.newCachedThreadPool { task ->
        Thread(task, "backend-stand-in").apply { isDaemon = true }
    }
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val endpoints = Endpoints(state)
    private val throttles = HashMap<String, ArrayDeque<Long>>()

    /** `http://127.0.0.1:<port>/`, for Retrofit and for the streams (`stream/device`, `stream/messaging`). */
    val baseUrl: String

    init {
        http.executor = executor
        http.createContext("/") { exchange -> serve(exchange) }
        http.start()
        baseUrl = "http://127.0.0.1:${http.address.port}/"
    }

    fun stop() {
        synchronized(state) { state.closeStreams() }
        http.stop(0)
        executor.shutdownNow()
    }

    private fun serve(exchange: HttpExchange) {
        var stream: EventStream? = null
        val reply = try {
            val call = Call(exchange)
            synchronized(state) {
                val wait = throttles[call.path]?.removeFirstOrNull()
                if (wait != null) {
                    Reply(429, errorBody("RATE_LIMITED", "too many requests"), mapOf("Retry-After" to wait.toString()))
                } else if (call.method == "GET" && call.path.startsWith("/stream/")) {
                    stream = endpoints.openStream(call)
                    null
                } else {
                    endpoints.handle(call)
                }
            }
        } catch (e: ApiError) {
            Reply(e.status, errorBody(e.code, e.message))
        } catch (e: Exception) {
            Reply(500, errorBody("INTERNAL", e.toString()))
        }
        if (reply != null) return respond(exchange, reply)
        stream?.let {
            it.run()
            synchronized(state) { state.dropStream(it) }
        }
    }

    private fun respond(exchange: HttpExchange, reply: Reply) {
        try {
            val bytes = reply.body?.toString()?.toByteArray(Charsets.UTF_8)
            if (bytes != null) exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            exchange.sendResponseHeaders(reply.status, bytes?.size?.toLong() ?: -1)
            bytes?.let(exchange.responseBody::write)
        } catch (_: IOException) {
            // The client went away.
        } finally {
            exchange.close()
        }
    }

    // Read access to what the server holds.

    val pairings: List<Pairing> get() = synchronized(state) { state.pairings.values.toList() }
    val operatorEvents: List<Received> get() = synchronized(state) { state.operatorEvents.toList() }
    val fuelings: List<Received> get() = synchronized(state) { state.fuelings.toList() }
    val checklistResponses: List<Received> get() = synchronized(state) { state.checklistResponses.toList() }

    /** One entry a GPS reading (the body is the reading). */
    val gpsFixes: List<Received> get() = synchronized(state) { state.gpsFixes.toList() }
    val livenessBeats: List<Received> get() = synchronized(state) { state.livenessBeats.toList() }
    val healthReports: List<Received> get() = synchronized(state) { state.healthReports.toList() }
    val chatReplies: List<Received> get() = synchronized(state) { state.chatReplies.toList() }
    val routeDeclarations: List<Received> get() = synchronized(state) { state.routeDeclarations.toList() }
    val unpairedNotices: List<Received> get() = synchronized(state) { state.unpairedNotices.toList() }

    /** How many refreshes it answered with new tokens. */
    val refreshes: Int get() = synchronized(state) { state.refreshes }

    /** The thread of one equipment, oldest first, in the ThreadMessageDto shape. */
    fun messages(equipmentId: String): List<JsonObject> =
        synchronized(state) { state.messages.filter { it.str("equipmentId") == equipmentId } }

    fun cycleConfig(id: String): JsonObject? = synchronized(state) { state.find("cycleConfigs", id) }

    // What a dispatcher or admin does; each pushes its event to the open streams.

    /** Adds a dispatch message to an equipment's thread (options: reply kind → label); returns its id. */
    fun addDispatchMessage(
        equipmentId: String,
        body: String,
        options: Map<String, String> = emptyMap(),
        senderName: String = "Despacho",
    ): String = synchronized(state) {
        val equipment = state.find("equipment", equipmentId) ?: error("no equipment $equipmentId")
        val id = state.nextId("msg")
        state.messages += buildJsonObject {
            put("id", id)
            put("equipmentId", equipmentId)
            put("equipmentTag", equipment.str("tag"))
            put("direction", "outbound")
            put("body", body)
            if (options.isNotEmpty()) {
                put("options", buildJsonArray { options.forEach { (kind, label) -> add(buildJsonObject { put("kind", kind); put("label", label) }) } })
            }
            put("createdAt", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString())
            put("senderName", senderName)
        }
        state.pushMessaging(equipmentId, id)
        id
    }

    /** Removes the pairing of an equipment's tablet and sends `device.unpaired` on that tablet's stream. */
    fun unpair(equipmentId: String) = synchronized(state) {
        val pairing = state.pairings.values.find { it.equipmentId == equipmentId } ?: error("$equipmentId is not paired")
        state.setPairing(pairing.deviceId, null)
        state.nudge("device.unpaired", listOf(pairing.deviceId))
    }

    /** Sets keys of a cycle config (e.g. `equipmentIds`, `routes`, `currentRouteId`), raises its version, pushes `cycle.changed` and `mine.cycles.changed`. */
    fun updateCycleConfig(id: String, changes: JsonObject) = synchronized(state) {
        val old = state.find("cycleConfigs", id) ?: error("no cycle config $id")
        val versionNo = (old.int("versionNo") ?: 0) + 1
        val new = old.copyWith(*changes.entries.map { it.key to it.value }.toTypedArray())
            .copyWith("versionNo" to versionNo, "versionId" to "$id-v$versionNo")
        state.replaceCycleConfig(old, new)
    }

    /** Adds or replaces (by id) an item of a registry list of the seed (operators, codes, checklistItems, equipment, …); pushes `catalog.changed`. */
    fun updateRegistry(list: String, item: JsonObject) = synchronized(state) {
        require(list != "cycleConfigs") { "use updateCycleConfig" }
        val items = state.list(list)
        val index = items.indexOfFirst { it.str("id") == item.str("id") }
        if (index >= 0) items[index] = item else items += item
        state.nudge("catalog.changed", state.devicesOfMine(item.str("mineId")))
    }

    /** The next [times] calls to [path] are refused as a busy server refuses them: 429 with `Retry-After: [seconds]`. */
    fun throttle(path: String, seconds: Long, times: Int = 1) = synchronized(state) {
        throttles.getOrPut(path) { ArrayDeque() }.addAll(List(times) { seconds })
    }

    /** The lifetime of the access tokens issued from now on (their `exp`), in seconds. */
    fun setTokenLifetime(seconds: Int) = synchronized(state) { state.tokenLifetimeSec = seconds }

    /** Makes every access token issued so far expire now (refresh tokens stay valid). */
    fun expireAccessTokens() = synchronized(state) { state.expireAccessTokens() }

    /** Sends a signal with no state behind it (`update.available`, `health.report_now`) to one tablet, or to all paired ones. */
    fun nudge(signal: String, equipmentId: String? = null) = synchronized(state) {
        state.nudge(signal, equipmentId?.let { state.devicesOfEquipment(listOf(it)) } ?: state.devicesOfMine(null))
    }

    companion object {
        /** Starts the server on a free port of 127.0.0.1 with the state of `backend/seed.json`. */
        @JvmStatic
        fun start(): BackendServer {
            val text = BackendServer::class.java.classLoader.getResourceAsStream("backend/seed.json")
                ?.use { it.readBytes().decodeToString() } ?: error("backend/seed.json is not on the class path")
            return BackendServer(BackendState(Json.parseToJsonElement(text).jsonObject))
        }

        internal fun errorBody(code: String, message: String?) = buildJsonObject {
            put("error", buildJsonObject {
                put("code", code)
                put("message", message)
                put("traceId", UUID.randomUUID().toString())
            })
        }
    }
}
