/*
 * Runs the operator home in Compose on a landscape tablet-sized screen, with view models built by
 * the app's own graph. It checks the dispatch answer, the shift takeover and a queue step from end
 * to end. openHome opens a shift, takes both view models from the graph's view-model map, stores
 * them in a ViewModelStore and renders the screen. The test then presses buttons and waits on the
 * UI tree and on the outbox rows that CabOutbox exposes. After each test, clearing the store ends
 * the models' work.
 */
package app.operator2

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.di3.AppComponent2
import app.di3.SubcomponentImpl
import app.equipment.CycleQueueKind
import app.equipment.CycleState
import app.liveness.CabOutbox
import app.liveness.loopUntil
import app.messaging.MessagingViewModel
import app.network.CabNetwork
import app.operator.OperatorShiftSession
import app.screens.ScreenContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The operator home on a paired cab with an open shift: the handover, then a queue step, from its buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class OperatorHomeTest {
    /**
     * Hosts the screen and provides the node lookups and waitUntil calls the test waits on.
     */
    @get:Rule val compose = createComposeRule()

    /** The view models of the test, cleared at its end so that none of their jobs outlives it. */
    private val models = ViewModelStore()

    /**
     * Clearing calls each model's clear, which cancels the work it started in its viewModelScope.
     */
    @After fun clearModels() = models.clear()

    /** The home of a paired cab with Ana's shift open, as the graph builds its view models. */
    private fun CabNetwork.openHome(): OperatorHomeViewModel {
        // The shift is opened before the view models are built.
        runBlocking { (graph.operatorShiftSessionProvider.get() as OperatorShiftSession).open("op-1", "Ana") }
        // Both view models come from the same view-model map, built on the network's graph with an
        // empty SavedStateHandle.
        val built = AppComponent2(graph, SubcomponentImpl(graph), SavedStateHandle()).hiltViewModelMap
        val vm = built.getValue(OperatorHomeViewModel::class.java).get() as OperatorHomeViewModel
        val chat = built.getValue(MessagingViewModel::class.java).get() as MessagingViewModel
        // Kept under fixed keys so clearModels ends their work; putting another model under the
        // same key would clear the earlier one.
        this@OperatorHomeTest.models.put("home", vm)
        this@OperatorHomeTest.models.put("chat", chat)
        // The chat model is rendered with the home so the messaging overlay can show over it.
        compose.setContent { ScreenContent.render({}, {}, vm, chat, null) }
        // The home loads the pairing and the operator.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Machine CAM-101")).fetchSemanticsNodes().isNotEmpty() }
        return vm
    }

    /**
     * The server's waiting dispatch question shows over the home first: answered there, it is
     * queued and the home is free. Then the home's primary button takes the shift over and its
     * queue button marks the load leg's queue.
     */
    @Test
    fun theOperatorAnswersDispatchThenTakesOverTheShiftAndMarksTheQueue() = CabNetwork().use { net ->
        val cab = CabOutbox(net)
        // cab gives the outbox rows the test checks after each button.
        val vm = net.openHome()
        compose.onNode(hasText("ANA")).assertExists()
        // The server's waiting dispatch question must show as the overlay before anything on the
        // home is pressed.
        compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("messaging_overlay")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasTestTag("messaging_option_ack")).performClick()
        // loopUntil returns false on timeout, which fails the assert; the answer is queued as a
        // chat.response row.
        assertTrue(loopUntil { cab.rows().any { it.kind == "chat.response" } })
        // The overlay closes once answered, which leaves the home's buttons free.
        compose.waitUntil(10_000) { compose.onAllNodes(hasTestTag("messaging_overlay")).fetchSemanticsNodes().isEmpty() }

        // The answer refreshes the home, which is still in the handover.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Take over the shift")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Take over the shift")).performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Handover taken: en route to load")).fetchSemanticsNodes().isNotEmpty() }
        // Taking over moves the cycle to EnRouteToLoad and queues a row whose payload contains
        // enRouteEmpty.
        assertEquals(CycleState.EnRouteToLoad, vm.uiState.value.stage)
        assertTrue(loopUntil { cab.rows().any { "enRouteEmpty" in it.payload } })

        // The queue step on the way to the load: its load-leg code, then the input rests a moment.
        compose.waitUntil(10_000) { !vm.uiState.value.statusLocked }
        compose.onNode(hasText("Queue")).performClick()
        compose.waitForIdle()
        // The queue step sets the Fila kind, and the stop button is disabled while the input
        // rests.
        assertEquals(CycleQueueKind.Fila, vm.uiState.value.cycleQueueKind)
        compose.onNode(hasTestTag("operator_home_action_parada")).assertIsNotEnabled()
        assertTrue(loopUntil { cab.rows().any { "queuedToLoad" in it.payload } })
    }
}
