/*
 * Launches MainActivity under Robolectric after preparing stored state through CabNetwork, then
 * checks by test tag which screen it opens on. Each test builds its state before the launch,
 * because the activity reads that state when it starts. pairedWithAShiftOpen signs in, claims and
 * pairs the device, then logs an operator in. The other tests only sign in, or also end the
 * session. Each scenario is closed inside the use block, so it closes before CabNetwork does.
 */
package io.fenrotec.cab

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.api.DevicePairingApi
import app.liveness.online
import app.network.CabNetwork
import app.network.DevicePairingRepository
import app.network.OperatorRosterRepository
import app.network.OutboxDrainer
import app.operator.OperatorLogin
import app.operator.SessionEndCause
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Where the app starts from what is stored (the supervisor session, its end, the pairing, the operator's shift), and
 * the checklist's blocking report from there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
class StartRoutesTest {
    /**
     * The rule is empty, so it starts no activity. Each test launches its own activity through
     * ActivityScenario once its stored state is in place.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Polls the semantics tree for up to 60 seconds until a node with the tag exists. If none
     * appears, waitUntil throws a timeout error and the test fails.
     */
    private fun waitFor(tag: String) =
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Runs in order on a blocking coroutine, before any activity starts: online, supervisor
     * sign-in, device claim, pairing, roster verdict, then the operator's login under co-1.
     */
    private fun pairedWithAShiftOpen(net: CabNetwork) = runBlocking {
        online(net.context)
        net.signIn()
        // The claim names mine-1, the same mine id that pairIn uses next. Dispatchers.IO is handed
        // to the repository for its work.
        DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1")
        net.pairIn("mine-1")
        (net.graph.operatorRosterRepositoryProvider.get() as OperatorRosterRepository).resolveVerdict("co-1", "mine-1")
        (net.graph.operatorLoginProvider.get() as OperatorLogin).login("10234", "co-1")
    }

    @Test
    fun anOpenShiftWhoseChecklistIsUnansweredStartsOnTheChecklist(): Unit = CabNetwork().use { net ->
        pairedWithAShiftOpen(net)
        // Launched only after the pairing and shift are stored, so the start route sees an open
        // shift.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("checklist_answers")
        scenario.close()
    }

    @Test
    fun aBlockingItemAnsweredNotConformingIsReportedAndTheOperatorLoggedOut(): Unit = CabNetwork().use { net ->
        pairedWithAShiftOpen(net)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // The checklist must be on screen before its answer buttons can be found.
        waitFor("checklist_answers")
        // the first item (the brakes) blocks
        compose.onNode(hasTestTag("checklist_answer_NonConforming")).performClick()
        // Answering the blocking item as non-conforming is what brings up the report action.
        waitFor("checklist_report_action")
        compose.onNode(hasTestTag("checklist_report_action")).performClick()
        // The operator key screen appearing after the report is taken as the operator having been
        // logged out.
        waitFor("operator_key_submit")
        // Drains the outbox directly, so the report has reached the server before the assertion,
        // without waiting on a scheduled sync.
        runBlocking { (net.graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox() }
        // single() fails unless exactly one checklist response arrived. The outcome field is read
        // as a JSON string's content.
        assertEquals("non_conforming", net.server.checklistResponses.single().body["outcome"]!!.jsonPrimitive.content)
        scenario.close()
    }

    @Test
    fun aSessionThatEndedStartsOnTheSignInFlaggedExpired(): Unit = CabNetwork().use { net ->
        online(net.context)
        net.signIn()
        // the server refused the refresh token: the session ends (as the rotator ends it on that verdict)
        net.sessionStore.endSession(SessionEndCause.RefreshTokenInvalid)
        // Launched after the session end is stored, so the start sees an ended session rather than
        // a live one.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("auth_session_expired")
        // a mistyped password is refused; the right one goes on to the mine choice
        compose.onNode(hasTestTag("auth_email")).performTextInput("supervisor@fenrotec.example")
        compose.onNode(hasTestTag("auth_password")).performTextInput("wrong")
        compose.onNode(hasTestTag("auth_submit")).performClick()
        waitFor("auth_error")
        // The wrong password stays in the field, so it is cleared before the right one is typed.
        compose.onNode(hasTestTag("auth_password")).performTextClearance()
        compose.onNode(hasTestTag("auth_password")).performTextInput("Faena2026!")
        compose.onNode(hasTestTag("auth_submit")).performClick()
        waitFor("mine_mine-1")
        scenario.close()
    }

    /**
     * Signed in but never claimed or paired, so no mine is stored for the tablet.
     */
    @Test
    fun aSignedInTabletThatIsNotPairedStartsOnTheMineChoice(): Unit = CabNetwork().use { net ->
        online(net.context)
        net.signIn()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("mine_mine-1")
        scenario.close()
    }
}
