/*
 * Exercises the operator screens' own jobs from MainActivity: the maintenance dialog's discard and
 * unpair, the status bar's catalog sync and theme toggle, route declarations, operations, the
 * shift's inactivity end and a logout code. start pairs either CAM-101 through pairIn or, when
 * loader is set, PALA-01 by writing a DevicePairing straight into the pairing store. It then
 * caches the roster, optionally parks outbox rows under another tenant, and launches to the
 * operator sign-in. toHome keys an operator and answers the checklist. Connectivity is switched by
 * online and by the local offline helper. Results are read back from the outbox, the Room
 * database, the pairing and theme stores and the server, and the test drains the outbox itself
 * wherever a result must not depend on the home's tick.
 */
package io.fenrotec.cab

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.test.core.app.ActivityScenario
import app.api.DevicePairingApi
import app.equipment.DevicePairing
import app.codes.ShiftCodeRecords
import dto.OperatorEventDto
import kotlinx.serialization.KSerializer
import app.liveness.CatalogSync
import app.liveness.OutboxRepository
import app.liveness.online
import app.network.CabNetwork
import app.network.DevicePairingRepository
import app.network.OperatorRosterRepository
import app.network.OutboxDrainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import android.net.ConnectivityManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import app.operator.OperatorShiftSession
import app.operator.ShiftInactivityChecker
import app.time.TimeSource
import app.analytics.AnalyticsLogger
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The operator screens' jobs on a signed-in tablet paired with CAM-101, each from MainActivity through the screen's
 * own controls: the maintenance dialog and the unpair on the operator sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
class OperatorHomeJobsTest {
    /**
     * An empty rule, because start launches MainActivity only after the pairing and outbox setup.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private fun waitFor(tag: String) =
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Substring matching lets a test wait on part of a label, such as a count followed by a space.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(60_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Every click waits for its node first; onNode then fails unless exactly one node carries the
     * tag.
     */
    private fun click(tag: String) {
        waitFor(tag)
        compose.onNode(hasTestTag(tag)).performClick()
    }

    /** A paired, signed-in CAM-101 with [parked] operator rows held in the outbox, launched to the operator sign-in. */
    private fun start(net: CabNetwork, parked: Int = 0, loader: Boolean = false): ActivityScenario<MainActivity> {
        online(net.context)
        net.signIn()
        // The loader path claims PALA-01 and stores its pairing record directly instead of calling
        // pairIn; the record names mine-1 and company co-1, and its only code is code-105.
        if (loader) {
            runBlocking {
                DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-pala-01", "PALA-01", "mine-1")
                net.pairingStore.saveBlob(
                    DevicePairing(
                        null, "mine-1", "Mina", "eq-pala-01", "PALA-01", "PC5500-6", "et-exc", "co-1", "FenroTec", "Excavator",
                        "em-pc5500", "America/Santiago", null, "2026-01-05T08:00:00Z", "ten-fenrotec", listOf("code-105"), listOf(), listOf(), true, false,
                    ),
                )
            }
        } else {
            // CAM-101 is claimed on the server and then paired into mine-1.
            runBlocking { DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1") }
            net.pairIn("mine-1")
        }
        // the roster of the machine's company, cached before an operator signs in
        runBlocking { (net.graph.operatorRosterRepositoryProvider.get() as OperatorRosterRepository).resolveVerdict("co-1", "mine-1") }
        val outbox = net.graph.outboxRepositoryProvider.get() as OutboxRepository
        // records of another tenant, which the drain holds back
        val event = OperatorEventDto("code", "eq-cam-101", "301", null, null, null, null, "2026-01-05T09:00:00Z", "op-1", null, null)
        // The companion's serializer is cast to the DTO's KSerializer, the type that
        // ShiftCodeRecords.write takes.
        @Suppress("UNCHECKED_CAST") val serializer = OperatorEventDto.Companion.serializer() as KSerializer<OperatorEventDto>
        // Each parked row gets its own key (parked-0, parked-1, …) under tenant ten-other, so
        // parked = 2 gives two rows; the default of 0 enqueues none.
        runBlocking { repeat(parked) { outbox.enqueue("operator.code-keyed", ShiftCodeRecords.write(net.json, serializer, event, "parked-$it", "ten-other"), 0L) } }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("operator_key_submit")
        return scenario
    }

    /**
     * One key tap per digit, so 20881 means five taps.
     */
    private fun type(number: String) = number.forEach { click("operator_key_$it") }

    /** The operator [number] signs in by the keypad and answers the [items] of the checklist conforming: the operator home. */
    private fun toHome(number: String = "10234", items: Int = 6) {
        type(number)
        click("operator_key_submit")
        waitFor("checklist_answers")
        // As in the flow tests, each answer waits for its counter or for the home, which can
        // replace the checklist on the last answer.
        for (answered in 1..items) {
            click("checklist_answer_Conforming")
            compose.waitUntil(60_000) {
                compose.onAllNodes(hasText("$answered of $items answered") or hasTestTag("operator_home")).fetchSemanticsNodes().isNotEmpty()
            }
        }
        waitFor("operator_home_status_bar")
    }

    /** The dispatch's message waiting on the home, answered, and its overlay gone. */
    private fun answerTheDispatch() {
        click("messaging_option_ack")
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag("messaging_overlay")).fetchSemanticsNodes().isEmpty() }
    }

    /**
     * Counts only pending rows of kind operator.code-keyed, the kind that start parks.
     */
    private fun parkedRows(net: CabNetwork) =
        runBlocking { (net.graph.outboxRepositoryProvider.get() as OutboxRepository).pendingByKinds(setOf("operator.code-keyed")).size }

    @Test
    fun theMaintenanceDialogDiscardsTheParkedRowsOnceConfirmed(): Unit = CabNetwork().use { net ->
        val scenario = start(net, parked = 2)
        click("operator_gear")
        // Waits until the dialog shows the count of the two parked rows.
        waitForText("2 ")
        // the panel's summary above its discard button, not drawn over it
        windowShot(ShadowDialog.getLatestDialog().window!!, "operator-maintenance")
        // Both bounds are in root coordinates: the summary's bottom must not pass the discard
        // button's top.
        val summary = compose.onNode(hasText("2 records", substring = true)).fetchSemanticsNode().boundsInRoot
        assertTrue(summary.bottom <= compose.onNode(hasTestTag("operator_maintenance_discard")).fetchSemanticsNode().boundsInRoot.top)
        // armed and taken back, the rows stay
        click("operator_maintenance_discard")
        waitFor("operator_maintenance_discard_confirm")
        // "Keep them" backs out of the armed state; the discard button returning and the count
        // staying at 2 show that nothing was removed.
        compose.onNode(hasText("Keep them")).performClick()
        waitFor("operator_maintenance_discard")
        assertEquals(2, parkedRows(net))
        click("operator_maintenance_discard")
        waitFor("operator_maintenance_discard_confirm")
        click("operator_maintenance_discard_confirm")
        // Polled, because the removal can land after the tap returns.
        compose.waitUntil(60_000) { parkedRows(net) == 0 }
        waitForText("0 ")
        // nothing of them reaches the server
        runBlocking { (net.graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox() }
        // Zero events after a drain shows that no parked row was left to send.
        assertEquals(0, net.server.operatorEvents.size)
        scenario.close()
    }

    @Test
    fun theSupervisorUnpairsTheTabletFromTheMaintenanceDialog(): Unit = CabNetwork().use { net ->
        val scenario = start(net)
        click("operator_gear")
        waitFor("operator_maintenance_unpair")
        click("operator_maintenance_unpair")
        waitFor("operator_unpair_password")
        // an empty password can't be sent, a wrong one is refused
        compose.onNode(hasTestTag("operator_unpair_confirm")).assertIsNotEnabled()
        compose.onNode(hasTestTag("operator_unpair_password")).performTextInput("wrong-password")
        click("operator_unpair_confirm")
        waitFor("operator_unpair_error")
        // After the refusal, the server still holds exactly one pairing.
        assertEquals(1, net.server.pairings.size)
        compose.onNode(hasTestTag("operator_unpair_password")).performTextInput("Faena2026!")
        click("operator_unpair_confirm")
        // the tablet unpaired: the supervisor's sign-in, which goes on to the mine choice while the supervisor's session
        // is active; the stored pairing gone, the server's notice
        waitFor("mine_mine-1")
        // A null last blob shows that the stored pairing was removed.
        assertNull(runBlocking { net.pairingStore.getLastBlob() })
        // Drained once before the notices are read; single() fails unless exactly one notice
        // arrived.
        runBlocking { (net.graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox() }
        assertEquals("CAM-101", net.server.unpairedNotices.single().body["equipmentTag"]!!.jsonPrimitive.content)
        scenario.close()
    }

    @Test
    fun theStatusBarsTitleForcesACatalogSync(): Unit = CabNetwork().use { net ->
        val scenario = start(net)
        toHome()
        answerTheDispatch()
        // code-101's name as stored in the local codes table before the server's rename.
        assertEquals("Loading", codeName(net))
        // the passes the start runs are over
        val catalogSync = net.graph.catalogSyncProvider.get() as CatalogSync
        // Waits until no catalog sync is running, so the rename below cannot be picked up by a
        // pass that start had already begun.
        compose.waitUntil(60_000) { !catalogSync.inFlight.get() }
        // Replaces code-101 on the server with the entry that renamed() builds.
        net.server.updateRegistry("codes", renamed("Loading at shovel 2"))
        // offline, a tap fetches nothing
        offline(net)
        click("operator_home_status_title")
        // Twenty passes of a 100 ms sleep plus main-loop idling give a sync time to run; the
        // unchanged name then shows the offline tap fetched nothing.
        repeat(20) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        assertEquals("Loading", codeName(net))
        // online, the tap reads the server's codes again and the picker shows the new name
        online(net.context)
        // Waits until nothing is in flight, so the tap below starts a pass of its own.
        compose.waitUntil(60_000) { !catalogSync.inFlight.get() }
        click("operator_home_status_title")
        // The wait ends only once the table holds the new name and the pass has finished, so the
        // picker reads a completed catalog.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); codeName(net) == "Loading at shovel 2" && !catalogSync.inFlight.get() }
        assertEquals(true, operationPickerShows("Loading at shovel 2"))
        scenario.close()
    }

    /**
     * Reads code-101's name straight from the Room database's codes table, bypassing the app's
     * repositories.
     */
    private fun codeName(net: CabNetwork) =
        net.db.openHelper.readableDatabase.query("SELECT name FROM codes WHERE id = 'code-101'").use { it.moveToFirst(); it.getString(0) }

    @Test
    fun aRefusedRouteDeclarationIsMarkedOnTheHome(): Unit = CabNetwork().use { net ->
        val scenario = start(net, loader = true)
        // PALA-01's operator 20881, with the loader's five checklist items.
        toHome("20881", 5)
        // the loader declares Fase 2 offline; meanwhile the dispatch takes Fase 2 off the cycle
        offline(net)
        click("operator_home_route_bank_option_rt-1b")
        // Declared while offline, the row stays queued; the wait expects exactly one pending route
        // declaration.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); pending(net, "cycle.route-declaration") == 1 }
        val cycle = net.server.cycleConfig("cyc-1")!!
        // The server's cyc-1 keeps only the first of its subareas, so the declared area no longer
        // belongs to the cycle.
        net.server.updateCycleConfig("cyc-1", buildJsonObject { put("subareas", JsonArray(cycle["subareas"]!!.jsonArray.take(1))) })
        online(net.context)
        runBlocking { (net.graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox() }
        // the server refused it, and the home marks the declaration not accepted
        assertEquals("area-rajo-f2", net.server.routeDeclarations.single().body["subareaId"]!!.jsonPrimitive.content)
        waitForText("THE AREA IS NOT ON THE CYCLE")
        scenario.close()
    }

    @Test
    fun anOperationTappedUnderTheRouteBankStarts(): Unit = CabNetwork().use { net ->
        val scenario = start(net, loader = true)
        toHome("20881", 5)
        // PALA-01's home shows the route bank, and its operations below it
        waitFor("operator_home_route_bank_option_rt-1b")
        // The tag ends in the operation's code value, 105, which matches the code-105 in the
        // stored pairing.
        click("operator_home_primary_op_105")
        waitForText("Loading truck started")
        compose.onNode(hasText("LOADING TRUCK")).assertExists()
        // its event queued (or sent by the home's tick), then sent by one drain (the drain reads a DataStore the app
        // writes, so it is not polled)
        val outbox = net.graph.outboxRepositoryProvider.get() as OutboxRepository
        // Matches on the event's codeValue field at the server.
        fun atTheServer() = net.server.operatorEvents.any { it.body["codeValue"]?.jsonPrimitive?.content == "105" }
        compose.waitUntil(60_000) {
            ShadowLooper.idleMainLooper()
            // Searching for "105" with its quotes matches the value as a JSON string, not any run
            // of the digits 105 inside the payload.
            atTheServer() || runBlocking { outbox.due(Long.MAX_VALUE, 100) }.any { "\"105\"" in it.payload }
        }
        runBlocking { (net.graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox() }
        assertTrue(atTheServer())
        scenario.close()
    }

    private fun pending(net: CabNetwork, kind: String) =
        runBlocking { (net.graph.outboxRepositoryProvider.get() as OutboxRepository).pendingByKinds(setOf(kind)).size }

    @Test
    fun theShiftsInactivityEndLeavesTheHomeForTheOperatorSignIn(): Unit = CabNetwork().use { net ->
        val scenario = start(net)
        toHome()
        val shift = net.graph.operatorShiftSessionProvider.get() as OperatorShiftSession
        // The checker is built here from the graph's shift session, clock and logger, so the test
        // decides when each check runs.
        val checker = ShiftInactivityChecker(shift, net.graph.timeSourceProvider.get() as TimeSource, net.graph.analyticsLoggerProvider.get() as AnalyticsLogger)
        // within its twelve hours the shift and the home stay
        checker.checkInactivity()
        // About a second of sleeping and main-loop idling lets any end of shift land before the
        // asserts.
        repeat(10) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
        assertNotNull(shift.getCurrentShift())
        waitFor("operator_home_status_bar")
        // past them the shift ends and the home leaves for the operator sign-in
        shift.shiftStartMillis = System.currentTimeMillis() - 43_200_000L
        checker.checkInactivity()
        compose.waitUntil(60_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasTestTag("operator_key_submit")).fetchSemanticsNodes().isNotEmpty() }
        assertNull(shift.getCurrentShift())
        scenario.close()
    }

    @Test
    fun aLogoutCodeAsksTheHourMeterAndSignsTheOperatorOut(): Unit = CabNetwork().use { net ->
        val scenario = start(net)
        toHome()
        answerTheDispatch()
        // The maintenance action opens the Mantención group, whose "Scheduled maintenance" code
        // ends the shift.
        click("operator_home_action_maintenance")
        click("operator_home_code_group_Mantención")
        waitForText("Scheduled maintenance")
        compose.onNode(hasText("Scheduled maintenance", substring = true)).performClick()
        // the code ends the shift: the reading is asked, none or one below the last can't be sent
        waitFor("operator_home_horimeter_input")
        // The last reading, 18234.5, is shown as the lower bound for the new one.
        waitForText("18234.5")
        compose.onNode(hasTestTag("operator_home_horimeter_ok")).assertIsNotEnabled()
        // 18200 is below 18234.5, so OK stays disabled and the warning appears.
        compose.onNode(hasTestTag("operator_home_horimeter_input")).performTextInput("18200")
        waitForText("Lower than the last reading")
        compose.onNode(hasTestTag("operator_home_horimeter_ok")).assertIsNotEnabled()
        compose.onNode(hasTestTag("operator_home_horimeter_input")).performTextClearance()
        // 18242.5 is 8 hours above the last reading, which the dialog reports as the time since
        // the last reading.
        compose.onNode(hasTestTag("operator_home_horimeter_input")).performTextInput("18242.5")
        waitForText("since the last reading")
        click("operator_home_horimeter_ok")
        // the main loop runs on as the home leaves (the reading is recorded on it)
        repeat(20) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        // the operator is signed out; the reading and the code reach the server
        waitFor("operator_key_submit")
        // Drains on every pass, because the reading is queued as the home leaves; stops once a
        // horimeter event arrives.
        compose.waitUntil(20_000) {
            ShadowLooper.idleMainLooper()
            runBlocking { (net.graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox() }
            net.server.operatorEvents.any { it.body["eventType"]!!.jsonPrimitive.content == "horimeter" }
        }
        // Keyed by event type; associateBy keeps the last body for each type.
        val events = net.server.operatorEvents.map { it.body }.associateBy { it["eventType"]!!.jsonPrimitive.content }
        // toString on the JSON element yields 18242.5 without quotes, so the reading must have
        // been sent as a number.
        assertEquals("18242.5", events.getValue("horimeter")["readingHours"].toString())
        assertEquals("op-1", events.getValue("logout")["operatorId"]!!.jsonPrimitive.content)
        scenario.close()
    }

    @Test
    fun theStatusBarsToggleSwitchesAndStoresTheTheme(): Unit = CabNetwork().use { net ->
        val scenario = start(net)
        toHome()
        answerTheDispatch()
        // light until a choice is made; a tap switches the app to the dark theme, which the store keeps
        waitFor("operator_home_theme_toggle")
        compose.onNode(hasTestTag("operator_home_theme_toggle")).assertIsOff()
        click("operator_home_theme_toggle")
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag("operator_home_theme_toggle") and isOn()).fetchSemanticsNodes().isNotEmpty() }
        // The store's flow reading true stands for the dark theme that the toggle chose.
        assertEquals(true, runBlocking { (net.graph.themePreferenceStoreProvider.get() as ThemePreferenceStore).flow.first() })
        scenario.close()
    }

    /** Opens the home's operation picker, tells whether it lists [name] and closes it. */
    private fun operationPickerShows(name: String): Boolean {
        click("operator_home_action_operation")
        waitFor("operator_home_code_picker_cancel")
        val shown = compose.onAllNodes(hasText(name)).fetchSemanticsNodes().isNotEmpty()
        click("operator_home_code_picker_cancel")
        // Closing is awaited so the next step sees the home again, not the picker.
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag("operator_home_code_picker_cancel")).fetchSemanticsNodes().isEmpty() }
        return shown
    }

    /**
     * Same id, group and code value 101 as the stored code, with both languages of nameI18n set to
     * the new name, so either language shows it.
     */
    private fun renamed(name: String) = buildJsonObject {
        put("id", "code-101"); put("type", "Operation"); put("codeGroupId", "grp-oper"); put("codeGroupCode", "OPER")
        put("codeGroupName", "Operación"); put("name", name); put("nameI18n", buildJsonObject { put("es", name); put("en", name) })
        put("codeValue", "101"); put("logoutFlag", false); put("seeded", true); put("isActive", true)
    }

    private fun offline(net: CabNetwork) {
        val cm = net.context.getSystemService(ConnectivityManager::class.java)!!
        // An empty NetworkCapabilities has no internet capability, so the active network, which
        // stays present, reports none.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }
}
