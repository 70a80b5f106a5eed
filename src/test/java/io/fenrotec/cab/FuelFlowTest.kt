/*
 * Drives the fuel truck COMB-01's UI end to end. onTheFuelLayer pairs and signs in the truck,
 * answers the seven-item checklist and waits on the fuel layer before running each test's body.
 * The helpers pick the loader, type litres on the conclude keypad and drain the outbox. The tests
 * then check what the server received: one fueling, two fuelings after the picker reopens, and a
 * stop code held until the fueling closes.
 */
package io.fenrotec.cab

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.api.DevicePairingApi
import app.equipment.DevicePairing
import app.liveness.online
import app.network.CabNetwork
import io.fenrotec.cab.sync.testWorkManager
import app.network.DevicePairingRepository
import app.network.OperatorRosterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.os.Looper
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import kotlinx.serialization.json.jsonObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The fueling: the fuel truck COMB-01, paired with an operator's shift open, starts on its operator home's
 * fuel layer; the operator starts a fueling, types the litres and concludes. Screens reached go to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class FuelFlowTest {
    /**
     * LOADER_ID builds the picker's cell tags and is also the targetEquipmentId the server is
     * expected to record.
     */
    private companion object {
        /** The stand-in's loader CARG-01 (seed.json). */
        const val LOADER_ID = "656fe635-4499-51c7-bcc0-08c0b6aebde4"
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun waitFor(tag: String) =
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    private fun click(tag: String) = compose.onNode(hasTestTag(tag)).performClick()

    /** COMB-01 paired, its operator signed in with the checklist answered, on the home's fuel layer; then [body]. */
    private fun onTheFuelLayer(body: (CabNetwork, ActivityScenario<MainActivity>) -> Unit): Unit = CabNetwork().use { net ->
        online(net.context)
        // the home's sync tick asks WorkManager for the one-shot sync: a WorkManager of this test's own
        testWorkManager(net.context as FenroTecApplication)
        net.signIn()
        runBlocking {
            DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-comb-01", "COMB-01", "mine-1")
            // The pairing is written straight into the pairing store as COMB-01 with equipment
            // type FuelTruck for company co-2, whose roster is cached next.
            net.pairingStore.saveBlob(
                DevicePairing(
                    null, "mine-1", "Mina", "eq-comb-01", "COMB-01", "Actros", "et-fuel", "co-2", "FenroTec", "FuelTruck",
                    "em-actros", "America/Santiago", null, "2026-01-05T08:00:00Z", "ten-fenrotec", listOf("code-120"), listOf(), listOf("code-201"),
                    true, true,
                ),
            )
            // the roster of the truck's company, cached before the operator signs in
            (net.graph.operatorRosterRepositoryProvider.get() as OperatorRosterRepository).resolveVerdict("co-2", "mine-1")
        }
        // use closes the scenario when the body returns or throws.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor("operator_key_submit")
            "30112".forEach { click("operator_key_$it") }
            click("operator_key_submit")
            waitFor("checklist_answers")
            // This checklist has seven items; after each answer, the count text or, after the last
            // answer, the home ends the wait.
            for (answered in 1..7) {
                click("checklist_answer_Conforming")
                compose.waitUntil(60_000) { compose.onAllNodes(hasText("$answered of 7 answered") or hasTestTag("operator_home")).fetchSemanticsNodes().isNotEmpty() }
            }
            waitFor("fuel_bank")
            body(net, scenario)
        }
    }

    private fun shot(scenario: ActivityScenario<MainActivity>, name: String) = scenario.onActivity { activity ->
        windowShot(activity.window, name)
    }

    /**
     * Opens the fuel target picker and picks the mine's loader; the picker lists the targets cached when it opens (they
     * are fetched as the fuel layer opens), so it is opened again until they are.
     */
    private fun pickTheLoader(loader: String = "fuel_target_cell_$LOADER_ID") {
        // Each try opens the picker and, if the loader's cell is missing, cancels it so the next
        // try reopens it with whatever targets are cached by then. The block's value ends the wait
        // once the cell is there.
        compose.waitUntil(60_000) {
            click("fuel_start_equipment")
            waitFor("fuel_target_dialog")
            compose.onAllNodes(hasTestTag(loader)).fetchSemanticsNodes().isNotEmpty().also { if (!it) click("fuel_target_cancel") }
        }
        click(loader)
        // The conclude button appears once a fueling is open.
        waitFor("fuel_conclude")
    }

    /** Concludes the open fueling as a full tank of [litres]. */
    private fun conclude(litres: String, scenario: ActivityScenario<MainActivity>? = null) {
        click("fuel_conclude")
        // Key 8 is the sign that the conclude keypad is showing; litres are then typed one digit
        // per key, so "850" taps 8, 5 and 0.
        waitFor("fuel_conclude_key_8")
        litres.forEach { click("fuel_conclude_key_$it") }
        scenario?.let { shot(it, "fuel-conclude") }
        click("fuel_conclude_full")
    }

    /**
     * Drains the outbox held by the app graph, sending what the UI queued.
     */
    private fun drained(net: CabNetwork) = runBlocking { (net.graph.outboxDrainerProvider.get() as app.network.OutboxDrainer).drainOutbox() }

    @Test
    fun theFuelTruckRecordsAFueling() = onTheFuelLayer { net, scenario ->
        shot(scenario, "fuel-home")
        // a fueling of the mine's loader, picked from the list, concluded as a full tank of 850 L
        pickTheLoader()
        conclude("850", scenario)
        waitFor("fuel_start_equipment")
        drained(net)
        val fueling = net.server.fuelings.single().body["fueling"]!!.jsonObject
        assertEquals("\"$LOADER_ID\"" to 850.0, fueling["targetEquipmentId"].toString() to fueling["liters"].toString().toDouble())
    }

    @Test
    fun theTargetPickerReopensAfterAFueling() = onTheFuelLayer { net, _ ->
        pickTheLoader()
        conclude("400")
        waitFor("fuel_start_equipment")
        // reopened, the picker offers the loader as a recent target (its own restart re-runs it as the list recomposes)
        pickTheLoader("fuel_target_recent_$LOADER_ID")
        conclude("300")
        waitFor("fuel_start_equipment")
        drained(net)
        // Two conclusions, of 400 and 300 litres, give two fuelings on the server.
        assertEquals(2, net.server.fuelings.size)
    }

    @Test
    fun aCodeTakenDuringAFuelingWaitsForItsClose() = onTheFuelLayer { net, _ ->
        pickTheLoader()
        // the home's stop code, taken beside the open fueling, is held: the fueling's conclude form asks first
        click("operator_home_action_parada")
        waitFor("operator_home_code_201")
        click("operator_home_code_201")
        // Instead of sending the code, the app first asks for the fueling to be concluded; typing
        // 500 and choosing full closes it.
        waitFor("fuel_conclude_prompt")
        "500".forEach { click("fuel_conclude_key_$it") }
        click("fuel_conclude_full")
        waitFor("fuel_start_equipment")
        // concluded, the fueling's close moves the truck on to the held code
        val outbox = net.graph.outboxRepositoryProvider.get() as app.liveness.OutboxRepository
        compose.waitUntil(60_000) {
            // Idling the main looper runs posted work so the held code can be queued. The loop
            // ends once any of up to 100 outbox items due by Long.MAX_VALUE carries "201" in its
            // payload.
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { outbox.due(Long.MAX_VALUE, 100) }.any { "\"201\"" in it.payload }
        }
        drained(net)
        assertEquals(1, net.server.fuelings.size)
        // Exactly one 201 code event reaches the server, next to the single fueling.
        assertEquals(listOf("201"), net.server.operatorEvents.mapNotNull { it.body["codeValue"]?.jsonPrimitive?.content }.filter { it == "201" })
    }
}
