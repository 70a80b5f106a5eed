/*
 * Runs MainActivity on a signed-in tablet paired as CAM-101 through the operator's keypad sign-in,
 * a refused number, the six-item checklist and the home, saving screenshots along the way. It then
 * drains the outbox through the app graph's drainer. Last, it checks that the server received the
 * checklist response and the login event for op-1.
 */
package io.fenrotec.cab

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.api.DevicePairingApi
import app.liveness.online
import app.network.CabNetwork
import io.fenrotec.cab.sync.testWorkManager
import app.network.DevicePairingRepository
import app.network.OutboxDrainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The operator's start: on a signed-in, paired tablet the splash routes to the operator sign-in, a wrong
 * registration number is refused, a roster operator signs in by the keypad, answers the shift checklist and reaches the home
 * (in a tablet-sized window, as the cab's screens are laid out for one).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
class OperatorFlowTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun shot(scenario: ActivityScenario<MainActivity>, name: String) = scenario.onActivity { activity ->
        windowShot(activity.window, name)
    }

    private fun waitFor(tag: String) =
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Taps one keypad key per digit, so "10234" is five taps.
     */
    private fun type(number: String) = number.forEach { compose.onNode(hasTestTag("operator_key_$it")).performClick() }

    @Test
    fun aPairedTabletsOperatorSignsInAnswersTheChecklistAndReachesTheHome(): Unit = CabNetwork().use { net ->
        online(net.context)
        // the home's sync tick asks WorkManager for the one-shot sync: a WorkManager of this test's own
        testWorkManager(net.context as FenroTecApplication)
        net.signIn()
        runBlocking { DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1") }
        net.pairIn("mine-1")
        // The splash routes to the operator sign-in, and its submit key showing marks that screen
        // as ready.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("operator_key_submit")
        shot(scenario, "operator-sign-in")
        type("30112")
        compose.onNode(hasTestTag("operator_key_submit")).performClick()
        // 30112 is refused on this tablet, so the sign-in shows operator_error.
        waitFor("operator_error")
        shot(scenario, "operator-not-found")
        // Five backspaces clear the five digits typed before the correct number goes in.
        repeat(5) { compose.onNode(hasTestTag("operator_key_backspace")).performClick() }
        type("10234")
        compose.onNode(hasTestTag("operator_key_submit")).performClick()
        waitFor("checklist_answers")
        shot(scenario, "operator-checklist")
        // every item answered conforming, the checklist is sent and the home follows
        for (answered in 1..6) {
            // After each tap the wait accepts the new "n of 6 answered" count or the home, since
            // the sixth answer sends the checklist and leaves that screen.
            compose.onNode(hasTestTag("checklist_answer_Conforming")).performClick()
            compose.waitUntil(60_000) {
                compose.onAllNodes(hasText("$answered of 6 answered") or hasTestTag("operator_home")).fetchSemanticsNodes().isNotEmpty()
            }
        }
        // The status bar confirms the home is showing before its screenshot is taken.
        waitFor("operator_home_status_bar")
        shot(scenario, "operator-home")
        // the operator's login and the answers went to the outbox; drained, the server holds them
        runBlocking { (net.graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox() }
        // single fails unless exactly one checklist response arrived, and that response must carry
        // all six answered items.
        val sent = net.server.checklistResponses.single().body
        assertEquals(6, sent["items"]!!.jsonArray.size)
        assertEquals("op-1", sent["operatorId"]!!.jsonPrimitive.content)
        // first picks the login out of the operator events, which can also hold events of other
        // types.
        val login = net.server.operatorEvents.map { it.body }.first { it["eventType"]!!.jsonPrimitive.content == "login" }
        assertEquals("op-1", login["operatorId"]!!.jsonPrimitive.content)
        scenario.close()
    }
}
