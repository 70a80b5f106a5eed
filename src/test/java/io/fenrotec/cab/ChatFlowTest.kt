/*
 * Drives MainActivity on a paired, signed-in CAM-101 tablet through operator sign-in and the
 * six-item checklist to the home, then tests the dispatch chat. One test pages in older messages
 * as the thread scrolls. The other checks that an answered question stays hidden while the server
 * holds its reply back.
 */
package io.fenrotec.cab

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import app.api.DevicePairingApi
import app.liveness.online
import app.network.CabNetwork
import app.network.DevicePairingRepository
import app.network.OperatorRosterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home's chat with dispatch, reached from MainActivity by the operator's sign-in and checklist. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-mdpi")
class ChatFlowTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * fetchSemanticsNodes returns an empty list instead of throwing when nothing matches, so has
     * can be polled inside waitUntil.
     */
    private fun has(matcher: androidx.compose.ui.test.SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    /**
     * Waits up to 60 seconds for a match and fails the test on timeout.
     */
    private fun waitFor(matcher: androidx.compose.ui.test.SemanticsMatcher) = compose.waitUntil(60_000) { has(matcher) }

    private fun home(net: CabNetwork): ActivityScenario<MainActivity> {
        online(net.context)
        net.signIn()
        runBlocking { DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1") }
        net.pairIn("mine-1")
        // the company's roster is at hand, as the pairing leaves it
        runBlocking { (net.graph.operatorRosterRepositoryProvider.get() as OperatorRosterRepository).resolveVerdict("co-1", "mine-1") }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor(hasTestTag("operator_key_submit"))
        "10234".forEach { compose.onNode(hasTestTag("operator_key_$it")).performClick() }
        compose.onNode(hasTestTag("operator_key_submit")).performClick()
        // Before each answer the loop waits for the answers or the home, and after it for the "n
        // of 6 answered" count. The home's status bar satisfies both waits, since the last answer
        // leaves the checklist.
        for (answered in 1..6) {
            waitFor(hasTestTag("checklist_answers") or hasTestTag("operator_home_status_bar"))
            compose.onNode(hasTestTag("checklist_answer_Conforming")).performClick()
            waitFor(hasText("$answered of 6 answered") or hasTestTag("operator_home_status_bar"))
        }
        waitFor(hasTestTag("operator_home_status_bar"))
        return scenario
    }

    @Test
    fun scrollingTheThreadToItsEndShowsOlderMessages(): Unit = CabNetwork().use { net ->
        // more than the server's first page (50)
        for (n in 1..60) net.server.addDispatchMessage("eq-cam-101", "Mensaje %02d".format(n))
        // Messages are numbered with two digits, so the oldest is "Mensaje 01" and the newest
        // "Mensaje 60".
        val scenario = home(net)
        waitFor(hasText("Mensaje", substring = true))
        val thread = compose.onNode(hasTestTag("chat_thread"))
        // Index 49 is the 50th row, the end of the first page, and scrolling there asks for the
        // next older page.
        thread.performScrollToIndex(49)
        // the next older page is read; its oldest message shows as the thread scrolls to it
        compose.waitUntil(60_000) { runCatching { thread.performScrollToNode(hasText("Mensaje 01")) }.isSuccess }
        scenario.close()
    }

    @Test
    fun anAnsweredQuestionIsNotAskedAgainWhileItsReplyWaitsInTheOutbox(): Unit = CabNetwork().use { net ->
        val scenario = home(net)
        // the server turns the reply away for now: it stays in the outbox
        net.server.throttle("/api/v1/messaging/threads/eq-cam-101/replies", 600, 100)
        // dispatch's question of the seed asks for a reply over the home
        waitFor(hasTestTag("messaging_option_ack"))
        compose.onNode(hasTestTag("messaging_option_ack")).performClick()
        compose.waitUntil(60_000) { !has(hasTestTag("messaging_overlay")) }
        // a newer message refreshes the thread while the reply waits
        net.server.addDispatchMessage("eq-cam-101", "Gracias")
        waitFor(hasText("Gracias"))
        // waitForIdle lets the refresh settle before checking that the overlay stayed closed and
        // that the server still has no chat reply.
        compose.waitForIdle()
        assertEquals(false, has(hasTestTag("messaging_overlay")))
        assertEquals(0, net.server.chatReplies.size)
        scenario.close()
    }
}
