/*
 * Drives the operator home of a tablet paired with CAM-101 through MainActivity under Robolectric,
 * then checks what reaches the server that CabNetwork exposes. atTheSignIn sets up connectivity, a
 * test WorkManager, the supervisor's sign-in, the server claim, the pairing and the cached roster,
 * and only then launches the activity. atTheHome builds on it by keying operator 10234 and
 * answering six checklist items, and takeOverTheShift then answers the dispatch message and taps
 * the primary action. Sent events are read at the server after one explicit outbox drain, because
 * the tests wait on the outbox rather than on the sync's DataStore. Every UI wait polls the
 * semantics tree for up to 60 s.
 */
package io.fenrotec.cab

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.api.DevicePairingApi
import app.equipment.CatalogCycle
import app.liveness.online
import app.network.CabNetwork
import app.network.CycleRepository
import app.network.DevicePairingRepository
import app.network.OperatorRosterRepository
import app.network.OutboxDrainer
import app.liveness.OutboxRepository
import kotlinx.serialization.json.JsonObject
import io.fenrotec.cab.sync.testWorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The haul truck CAM-101's operator home, from MainActivity on a paired tablet: the cycle catalog the home's load
 * pick reads, the loader picked on the way to load.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
class OperatorHomeFlowTest {
    /**
     * Equipment id of the loader that the loader tests match on, both in the picker option's tag
     * and in the sent event's payload.
     */
    private companion object {
        /** The stand-in's loader CARG-01 and its cycle (seed.json). */
        const val LOADER_ID = "656fe635-4499-51c7-bcc0-08c0b6aebde4"
    }

    /**
     * An empty rule, because each test launches MainActivity itself through ActivityScenario, and
     * the pairing and sign-in setup has to run before the launch.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Polls until at least one node carries the tag, and fails after 60 000 ms; it asserts nothing
     * else.
     */
    private fun waitFor(tag: String) =
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits before tapping so the tap never runs ahead of the recomposition that draws the node;
     * onNode then needs exactly one node with the tag.
     */
    private fun click(tag: String) { waitFor(tag); compose.onNode(hasTestTag(tag)).performClick() }

    /**
     * Casts the graph's catalog provider to CycleRepository so the tests can read cycleFlow's
     * current value directly; the cast throws if the graph provides another type.
     */
    private val CabNetwork.cycles get() = graph.cycleCatalogRepositoryProvider.get() as CycleRepository

    /**
     * The first event whose payload holds [text], sent: once it is queued (or sent already), the outbox is drained once
     * (a drain reads the sync state's DataStore, which the test doesn't poll while the app writes it).
     */
    private fun sent(net: CabNetwork, text: String): List<JsonObject> {
        // The same repository the app enqueues into, so due() sees the rows the screens queue.
        val outbox = net.graph.outboxRepositoryProvider.get() as OutboxRepository
        // Matches on the whole serialized body, so the text counts wherever it appears, for
        // example the loader id inside a loading event.
        fun atTheServer() = net.server.operatorEvents.map { it.body }.filter { text in it.toString() }
        // Ends when the app's own sync has already delivered the event, or when a row read by due
        // (largest possible time bound, at most 100 rows) holds the text in its payload.
        compose.waitUntil(60_000) {
            // the event's recording resumes on the main thread, which runs what was handed to it meanwhile
            shadowOf(Looper.getMainLooper()).idle()
            atTheServer().isNotEmpty() || runBlocking { outbox.due(Long.MAX_VALUE, 100) }.any { text in it.payload }
        }
        // The single drain runs only after the wait, so by then the event is either queued or
        // already at the server.
        runBlocking { (net.graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox() }
        // Returns every matching body, so callers can assert that exactly one was sent.
        return atTheServer()
    }

    /** CAM-101 paired in mine-1 and the app started: it opens on the operator sign-in; then [body]. */
    private fun atTheSignIn(body: (CabNetwork, ActivityScenario<MainActivity>) -> Unit): Unit = CabNetwork().use { net ->
        online(net.context)
        // the one-shot sync's WorkManager, this test's own
        testWorkManager(net.context as FenroTecApplication)
        net.signIn()
        // The equipment is claimed on the server for mine-1 before the tablet's own pairing into
        // that mine.
        runBlocking { DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1") }
        net.pairIn("mine-1")
        // the roster of the truck's company, cached before the operator signs in
        runBlocking { (net.graph.operatorRosterRepositoryProvider.get() as OperatorRosterRepository).resolveVerdict("co-1", "mine-1") }
        // use closes the scenario whether body returns or throws, and CabNetwork's use then closes
        // the network, so no activity outlives the test.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor("operator_key_submit")
            body(net, scenario)
        }
    }

    /** Operator 10234 signs in and answers the checklist; then [body] on the home. */
    private fun atTheHome(body: (CabNetwork, ActivityScenario<MainActivity>) -> Unit) = atTheSignIn { net, scenario ->
        "10234".forEach { click("operator_key_$it") }
        click("operator_key_submit")
        waitFor("checklist_answers")
        // Each of the six answers waits for its "n of 6 answered" counter, or for the home, which
        // can replace the checklist on the last answer.
        for (answered in 1..6) {
            click("checklist_answer_Conforming")
            compose.waitUntil(60_000) {
                compose.onAllNodes(hasText("$answered of 6 answered") or hasTestTag("operator_home")).fetchSemanticsNodes().isNotEmpty()
            }
        }
        // The status bar marks the home as composed before body runs.
        waitFor("operator_home_status_bar")
        body(net, scenario)
    }

    /** Dispatch's message answered, the shift taken over (its stage event queued): the truck is on its way to load. */
    private fun takeOverTheShift() {
        // The primary action is tapped only once the message overlay has gone.
        click("messaging_option_ack")
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag("messaging_overlay")).fetchSemanticsNodes().isEmpty() }
        // Before the takeover, the primary action reads "Take over the shift"; the label
        // disappearing shows that the tap took effect.
        click("operator_home_primary")
        compose.waitUntil(60_000) { compose.onAllNodes(hasText("Take over the shift")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun thePairedTabletLoadsTheMinesCycleCatalog() = atTheSignIn { net, _ ->
        compose.waitUntil(60_000) { (net.cycles.cycleFlow.value.cycles as List<*>).isNotEmpty() }
        // The expected loader ids come from the server's own configs for cyc-1 and then cyc-2, so
        // the assertion also checks the catalog's order.
        val served = listOf("cyc-1", "cyc-2").map { net.server.cycleConfig(it)!!["loaderEquipmentId"]!!.jsonPrimitive.content }
        assertEquals(served, (net.cycles.cycleFlow.value.cycles as List<*>).map { (it as CatalogCycle).loaderEquipmentId })
    }

    @Test
    fun theOperatorPicksTheLoaderOnTheWayToLoad() = atTheHome { net, _ ->
        compose.waitUntil(60_000) { (net.cycles.cycleFlow.value.cycles as List<*>).isNotEmpty() }
        // the way to load ends at a loader picked from the mine's cycles; a picker left unanswered changes nothing
        takeOverTheShift()
        // After the takeover, the primary action opens the loader picker.
        click("operator_home_primary")
        waitFor("operator_home_loader_picker_list")
        // The picker is cancelled first; the single loading event asserted below shows that the
        // cancel sent nothing naming this loader.
        click("operator_home_loader_picker_cancel")
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag("operator_home_loader_picker_list")).fetchSemanticsNodes().isEmpty() }
        click("operator_home_primary")
        // The option's tag ends in the loader's equipment id.
        waitFor("operator_home_loader_option_$LOADER_ID")
        click("operator_home_loader_option_$LOADER_ID")
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag("operator_home_loader_picker_list")).fetchSemanticsNodes().isEmpty() }
        // The loading event carries the loader id, so sent() finds it by that id.
        val loading = sent(net, LOADER_ID)
        // The loader belongs to cyc-2, and the event must name that cycle as its cycleConfigId.
        assertEquals(listOf("cyc-2"), loading.map { it["cycleConfigId"]!!.jsonPrimitive.content })
        assertEquals(1, loading.size)
    }

    @Test
    fun theTrucksDeclaredRouteBecomesItsCyclesRoute() = atTheHome { net, _ ->
        takeOverTheShift()
        // the truck's operator picks the waste route of its cycle (cyc-1) from the header's route picker
        click("operator_home_cycle_header")
        // rt-1b is the route picked; after one drain, the server's cyc-1 config must carry it as
        // currentRouteId.
        click("operator_home_route_option_rt-1b")
        val outbox = net.graph.outboxRepositoryProvider.get() as OutboxRepository
        compose.waitUntil(60_000) {
            // Idling the main looper on every pass lets the coroutine that records the declaration
            // resume.
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { outbox.pendingByKinds(setOf("cycle.route-declaration")) }.isNotEmpty()
        }
        // The test drains here rather than waiting for the home's tick, so the assertion does not
        // depend on the sync interval.
        runBlocking { (net.graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox() }
        assertEquals("rt-1b", net.server.cycleConfig("cyc-1")!!["currentRouteId"]!!.jsonPrimitive.content)
    }

    @Test
    fun theHomesTickSendsTheQueuedEvents() = atTheHome { net, _ ->
        takeOverTheShift()
        // no drain by the test: the home's 2 s poll (on the app's clock, moved on here) runs the sync tick, which syncs once
        // every 30 s of the wall clock; WorkManager, which runs the sync, hands its steps on through the main thread too
        compose.waitUntil(60_000) {
            // Each pass moves the main looper's clock on by 2 s, so one home poll can fire per
            // pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // The real sleep lets wall-clock time pass for the 30 s sync gate; at about 500 ms a
            // pass, the 60 s wait allows roughly 120 passes.
            Thread.sleep(500)
            // Any event of type "code" at the server counts, and only the app's own sync can have
            // sent it.
            net.server.operatorEvents.any { it.body["eventType"]?.jsonPrimitive?.content == "code" }
        }
    }

    @Test
    fun theLoadersOperatorCountsADirectLoad(): Unit = CabNetwork().use { net ->
        online(net.context)
        // Nothing is paired here: the test goes through the supervisor's screens itself, starting
        // from the app's sign-in.
        testWorkManager(net.context as FenroTecApplication)
        ActivityScenario.launch(MainActivity::class.java).use {
            // the supervisor pairs the tablet with the loader CARG-01, whose model lists the direct load among its operations
            waitFor("auth_email")
            compose.onNode(hasTestTag("auth_email")).performTextInput("supervisor@fenrotec.example")
            compose.onNode(hasTestTag("auth_password")).performTextInput("Faena2026!")
            click("auth_submit")
            // The mine is chosen, then the loader by its equipment row, and the pairing is
            // confirmed.
            click("mine_mine-1")
            click("mine_continue")
            click("equipment_row_$LOADER_ID")
            click("equipment_confirm")
            "10234".forEach { click("operator_key_$it") }
            click("operator_key_submit")
            waitFor("checklist_answers")
            // every item of the loader's checklist answered conforming, the home opens
            compose.waitUntil(60_000) {
                // Each pass first checks for the home and otherwise taps one more conforming
                // answer, so the loop works without knowing how many items the loader's checklist
                // has.
                val home = compose.onAllNodes(hasTestTag("operator_home_status_bar")).fetchSemanticsNodes().isNotEmpty()
                // (the last answer closes the checklist as the click is made)
                if (!home) runCatching { compose.onNode(hasTestTag("checklist_answer_Conforming")).performClick() }
                home
            }
            // the direct load, offered among the loader's operations, ends the shift handover on the card, is counted and sent
            click("operator_home_primary_op_directLoad")
            waitFor("operator_home_toast")
            compose.onNode(hasText("DIRECT LOAD")).assertExists()
            // Exactly one sent event contains "directLoad".
            assertEquals(1, sent(net, "directLoad").size)
        }
    }
}
