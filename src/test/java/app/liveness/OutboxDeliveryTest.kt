/*
 * Wires the outbox as the app does and checks its delivery. CabOutbox joins an OutboxRepository
 * over the DAO, an OutboxDrainer with the app's APIs, a SyncStateStore and a TestClock, and its
 * init signs in, claims eq-cam-101 and pairs in mine-1, so rows queued through it can be drained
 * at once. The tests send one row of every kind, then hold the whole outbox through a server wait
 * and back off a failed send. The last test reaches a row queued behind a full page of rows the
 * server keeps refusing.
 */
package app.liveness

import app.api.DevicePairingApi
import app.codes.ShiftCodeRecords
import app.entity.OutboxEntity
import app.network.CabNetwork
import app.network.DevicePairingRepository
import app.network.OutboxDrainer
import app.time.TimeSource
import dto.ChatReplyOutboxDto
import dto.ChecklistResponseItemDto
import dto.ChecklistResponseRequestDto
import dto.DeviceUnpairedDto
import dto.FuelingDto
import dto.FuelingEventDto
import dto.OperatorEventDto
import dto.RouteDeclarationDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A clock the test moves by hand. */
class TestClock(var now: Long = 1_767_600_000_000L) : TimeSource {
    /**
     * Every time read by the repository, drainer and store comes from now, which tests move by
     * adding to it.
     */
    override fun currentTimeMillis() = now
}

/** The outbox and its drainer as the app joins them, on the network of [net], for a tablet paired to CAM-101. */
class CabOutbox(val net: CabNetwork, val clock: TestClock = TestClock(), val store: SyncStateStore = SyncStateStore(net.dataStore("sync_state"))) {
    /**
     * The repository shares the clock with the drainer, so enqueue times and holds line up.
     */
    val outbox = OutboxRepository(net.db.getOutboxDao(), net.pairingStore, clock)
    /**
     * The drainer publishes refusals here; null means there are none.
     */
    val verdicts = StateHolder()
    /**
     * Each of the five net.api() calls is typed by the drainer's parameters.
     */
    val drainer = OutboxDrainer(outbox, net.api(), net.api(), net.api(), net.api(), net.api(), store, net.sessionStore, net.json, clock, verdicts)

    /**
     * Runs on construction, in this order, so every test starts signed in with the machine claimed
     * and paired.
     */
    init {
        net.signIn()
        runBlocking { DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1") }
        net.pairIn("mine-1")
    }

    /**
     * Encodes the payload with the given serializer and queues it with hold 0, so it is due at
     * once. The cast lets callers pass a serializer typed only as KSerializer<*>.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> queue(kind: String, serializer: KSerializer<*>, payload: T) =
        runBlocking { outbox.enqueue(kind, net.json.encodeToString(serializer as KSerializer<T>, payload), 0L) }

    /**
     * Reading due rows at Long.MAX_VALUE lists every row still queued, held or not, up to 100.
     */
    fun rows() = runBlocking { outbox.due(Long.MAX_VALUE, 100) }
}

@RunWith(RobolectricTestRunner::class)
class OutboxDeliveryTest {
    @Test
    fun queuedActionsOfEveryKindReachTheServer() = CabNetwork().use { net ->
        val cab = CabOutbox(net)
        val at = "2026-01-05T09:00:00Z"
        // The returned id lets the chat reply point at a real message.
        val messageId = net.server.addDispatchMessage("eq-cam-101", "¿Carga lista?", mapOf("yes" to "Sí"))
        cab.queue("operator.event", OperatorEventDto.Companion.serializer(), OperatorEventDto("code", "eq-cam-101", "101", null, null, null, null, at, "op-1", null, null))
        cab.queue(
            "checklist.response", ChecklistResponseRequestDto.Companion.serializer(),
            ChecklistResponseRequestDto("op-1", "eq-cam-101", "em-cat793", "CAM-101", "login-1", at, "approved", arrayListOf(ChecklistResponseItemDto("chk-1", "Frenos", "ok", true))),
        )
        cab.queue("chat.response", ChatReplyOutboxDto.Companion.serializer(), ChatReplyOutboxDto("eq-cam-101", messageId, "yes", "op-1", "Ana"))
        cab.queue("cycle.route-declaration", RouteDeclarationDto.Companion.serializer(), RouteDeclarationDto("eq-cam-101", "mat-sulfuro", at, "decl-1", null))
        // The install id is the one the app reads for this device.
        cab.queue("device.unpaired", DeviceUnpairedDto.Companion.serializer(), DeviceUnpairedDto(net.installIds.let { runBlocking { it.getInstallId() } }, "mine-1", "eq-cam-101", "CAM-101", at, "gear_unpair", null, null))

        // A fueling and its code: keyed records of the tablet's tenant.
        val fueling = FuelingEventDto("eq-cam-101", "op-1", at, null, null, null, FuelingDto("open", at, 420.0, true, null, null, null, null, "req-1", 0))
        runBlocking {
            cab.outbox.enqueue("operator.fueling", ShiftCodeRecords.write(net.json, FuelingEventDto.Companion.serializer() as KSerializer<FuelingEventDto>, fueling, "fuel-1", "ten-fenrotec"), 0L)
        }

        runBlocking { cab.drainer.drainOutbox() }
        val server = net.server
        // The liters are cut out of the fueling JSON text, so the number comes back as written.
        assertEquals(listOf(420.0), server.fuelings.map { it.body["fueling"].toString().substringAfter("\"liters\":").substringBefore(",").toDouble() })
        // Each of the other five kinds arrived exactly once.
        assertEquals(listOf(1, 1, 1, 1, 1), listOf(server.operatorEvents, server.checklistResponses, server.chatReplies, server.routeDeclarations, server.unpairedNotices).map { it.size })
        // Delivered rows leave the outbox.
        assertEquals(emptyList<OutboxEntity>(), cab.rows())
        // The dispatch applied the truck's declaration (the truck is on cyc-1): no refusal is published.
        assertEquals(null, cab.verdicts.stateView.value)
    }

    @Test
    fun aBusyServerIsWaitedOutAndFailedSendsBackOffByTheTable() = CabNetwork().use { net ->
        val cab = CabOutbox(net)
        val event = OperatorEventDto("code", "eq-cam-101", "101", null, null, null, null, "2026-01-05T09:00:00Z", "op-1", null, null)
        cab.queue("operator.event", OperatorEventDto.Companion.serializer(), event)
        // The server answers this path with a 30-second Retry-After.
        net.server.throttle("/api/v1/operators/events", 30)

        runBlocking { cab.drainer.drainOutbox() }
        // The server's Retry-After holds the row and the whole outbox for 30 s.
        assertEquals(cab.clock.now + 30_000, runBlocking { cab.store.readSyncRejectRun() })
        // The refused row counts one attempt and is held until the same time.
        assertEquals(listOf(1 to cab.clock.now + 30_000), cab.rows().map { it.attempts to it.holdUntilMs })
        cab.clock.now += 29_000
        // At 29 s the hold still stands, so nothing is sent.
        runBlocking { cab.drainer.drainOutbox() }
        assertEquals(0, net.server.operatorEvents.size)

        // Past the wait it goes; a send the server fails is held by the backoff table's step for its attempts.
        cab.clock.now += 1_000
        net.server.stop()
        // The drain may throw while the server is down; only the row's state afterwards matters.
        runCatching { runBlocking { cab.drainer.drainOutbox() } }
        // After the second attempt the row is held 300,000 ms from now, the table's step for two
        // attempts.
        assertEquals(listOf(2 to cab.clock.now + 300_000), cab.rows().map { it.attempts to it.holdUntilMs })
    }

    @Test
    fun rowsBehindAFullPageThatStaysDueAreStillSent() = CabNetwork().use { net ->
        val cab = CabOutbox(net)
        val event = OperatorEventDto("code", "eq-cam-101", "101", null, null, null, null, "2026-01-05T09:00:00Z", "op-1", null, null)
        // A page of 50 events queued while the tablet was paired in mine-2: the server refuses them for
        // this mine (MINE_FORBIDDEN), and blocked rows stay due.
        val earlier = net.json.encodeToString(OperatorEventDto.Companion.serializer(), event)
        // These rows are held at 0 and created now, so all of them are due, but they belong to
        // mine-2 while the tablet is paired in mine-1.
        runBlocking { repeat(50) { net.db.getOutboxDao().insert(OutboxEntity(0L, "operator.event", earlier, cab.clock.now, 0, 0L, "mine-2")) } }
        // Queued last, this row sits behind all 50.
        cab.queue("operator.event", OperatorEventDto.Companion.serializer(), event)

        runBlocking { cab.drainer.drainOutbox() }
        // Only the last row reached the server.
        assertEquals(1, net.server.operatorEvents.size)
        // The 50 refused rows stay queued.
        assertEquals(50, cab.rows().size)
    }
}
