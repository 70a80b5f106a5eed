package io.fenrotec.cab

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click as tap
import androidx.test.core.app.ActivityScenario
import app.api.DevicePairingApi
import app.equipment.DevicePairing
import app.liveness.online
import app.network.CabNetwork
import app.network.DevicePairingRepository
import app.network.OperatorRosterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    private companion object {
        /** The stand-in's loader CARG-01 (seed.json). */
        const val LOADER_ID = "656fe635-4499-51c7-bcc0-08c0b6aebde4"
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun waitFor(tag: String) =
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    private fun click(tag: String) = compose.onNode(hasTestTag(tag)).performClick()

    /** COMB-01 paired, its operator signed in through MainActivity and the checklist answered: [steps] run on the fuel layer. */
    private fun onTheFuelHome(net: CabNetwork, steps: (shot: (String) -> Unit) -> Unit) {
        online(net.context)
        net.signIn()
        runBlocking {
            DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-comb-01", "COMB-01", "mine-1")
            net.pairingStore.saveBlob(
                DevicePairing(
                    null, "mine-1", "Mina", "eq-comb-01", "COMB-01", "Actros", "et-fuel", "co-2", "FenroTec", "FuelTruck",
                    "em-actros", "America/Santiago", null, "2026-01-05T08:00:00Z", "ten-fenrotec", listOf(), listOf(), listOf(), true, true,
                ),
            )
            // the roster of the truck's company, cached before the operator signs in
            (net.graph.operatorRosterRepositoryProvider.get() as OperatorRosterRepository).resolveVerdict("co-2", "mine-1")
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            fun shot(name: String) = scenario.onActivity { activity ->
                windowShot(activity.window, name)
            }
            waitFor("operator_key_submit")
            "30112".forEach { click("operator_key_$it") }
            click("operator_key_submit")
            waitFor("checklist_answers")
            for (answered in 1..7) {
                click("checklist_answer_Conforming")
                compose.waitUntil(60_000) { compose.onAllNodes(hasText("$answered of 7 answered") or hasTestTag("operator_home")).fetchSemanticsNodes().isNotEmpty() }
            }
            waitFor("fuel_bank")
            steps(::shot)
        }
        runBlocking { (net.graph.outboxDrainerProvider.get() as app.network.OutboxDrainer).drainOutbox() }
    }

    /**
     * A fueling of the mine's loader, picked from the list; the picker lists the targets cached when it opens (they are
     * fetched as the fuel layer opens), so it is opened again until they are.
     */
    private fun startFuelingTheLoader() {
        val loader = "fuel_target_cell_$LOADER_ID"
        compose.waitUntil(60_000) {
            click("fuel_start_equipment")
            waitFor("fuel_target_dialog")
            compose.onAllNodes(hasTestTag(loader)).fetchSemanticsNodes().isNotEmpty().also { if (!it) click("fuel_target_cancel") }
        }
        click(loader)
        waitFor("fuel_conclude")
    }

    /** The open fueling's conclude form: 850 L, a full tank. */
    private fun concludeFullTank(shot: (String) -> Unit) {
        waitFor("fuel_conclude_key_8")
        "850".forEach { click("fuel_conclude_key_$it") }
        shot("fuel-conclude")
        click("fuel_conclude_full")
        waitFor("fuel_start_equipment")
    }

    @Test
    fun theFuelTruckRecordsAFueling(): Unit = CabNetwork().use { net ->
        onTheFuelHome(net) { shot ->
            shot("fuel-home")
            startFuelingTheLoader()
            click("fuel_conclude")
            concludeFullTank(shot)
        }
        val fueling = net.server.fuelings.single().body["fueling"]!!.jsonObject
        assertEquals("\"$LOADER_ID\"" to 850.0, fueling["targetEquipmentId"].toString() to fueling["liters"].toString().toDouble())
    }

    /**
     * The home's actions show beside the fuel bank; a code picked while a fueling is open is held: the conclude form
     * opens in its place, and the code runs once the fueling is concluded, reaching the server after it (as its close code).
     */
    @Test
    fun aCodePickedDuringAFuelingWaitsForItsConclusion(): Unit = CabNetwork().use { net ->
        onTheFuelHome(net) { shot ->
            startFuelingTheLoader()
            // a maintenance code ends the shift (it asks the hour meter); picked now, the conclude form opens in its place.
            // The code catalog is synced by the status bar's title, so the picker is opened again until it lists the codes
            click("operator_home_status_title")
            compose.waitUntil(60_000) {
                // tapped at its right end: the fueling's notice may lie over its middle
                compose.onNode(hasTestTag("operator_home_action_maintenance")).performTouchInput { tap(Offset(width * 0.9f, centerY)) }
                waitFor("operator_home_code_picker_cancel")
                compose.onAllNodes(hasTestTag("operator_home_code_group_Mantención")).fetchSemanticsNodes().isNotEmpty()
                    .also { if (!it) click("operator_home_code_picker_cancel") }
            }
            click("operator_home_code_group_Mantención")
            compose.waitUntil(60_000) { compose.onAllNodes(hasText("Scheduled maintenance", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("Scheduled maintenance", substring = true)).performClick()
            concludeFullTank(shot)
            // concluded, the held pick runs: the code asks the hour meter
            waitFor("operator_home_horimeter_input")
            shot("fuel-code-held")
        }
        val fueling = net.server.fuelings.single()
        val code = net.server.operatorEvents.single { it.body["codeValue"]?.toString() == "\"301\"" }
        assertTrue(fueling.receivedAt.isBefore(code.receivedAt))
    }
}
