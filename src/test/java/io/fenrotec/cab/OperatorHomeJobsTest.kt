package io.fenrotec.cab

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.api.DevicePairingApi
import app.codes.ShiftCodeRecords
import dto.OperatorEventDto
import kotlinx.serialization.KSerializer
import app.liveness.OutboxRepository
import app.liveness.online
import app.network.CabNetwork
import app.network.DevicePairingRepository
import app.network.OutboxDrainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
    @get:Rule val compose = createEmptyComposeRule()

    private fun waitFor(tag: String) =
        compose.waitUntil(60_000) { compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForText(text: String) =
        compose.waitUntil(60_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun click(tag: String) = compose.onNode(hasTestTag(tag)).performClick()

    /** A paired, signed-in CAM-101 with [parked] operator rows held in the outbox, launched to the operator sign-in. */
    private fun start(net: CabNetwork, parked: Int = 0): ActivityScenario<MainActivity> {
        online(net.context)
        net.signIn()
        runBlocking { DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1") }
        net.pairIn("mine-1")
        val outbox = net.graph.outboxRepositoryProvider.get() as OutboxRepository
        // records of another tenant, which the drain holds back
        val event = OperatorEventDto("code", "eq-cam-101", "301", null, null, null, null, "2026-01-05T09:00:00Z", "op-1", null, null)
        @Suppress("UNCHECKED_CAST") val serializer = OperatorEventDto.Companion.serializer() as KSerializer<OperatorEventDto>
        runBlocking { repeat(parked) { outbox.enqueue("operator.code-keyed", ShiftCodeRecords.write(net.json, serializer, event, "parked-$it", "ten-other"), 0L) } }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("operator_key_submit")
        return scenario
    }

    private fun parkedRows(net: CabNetwork) =
        runBlocking { (net.graph.outboxRepositoryProvider.get() as OutboxRepository).pendingByKinds(setOf("operator.code-keyed")).size }

    @Test
    fun theMaintenanceDialogDiscardsTheParkedRowsOnceConfirmed(): Unit = CabNetwork().use { net ->
        val scenario = start(net, parked = 2)
        click("operator_gear")
        waitForText("2 ")
        // armed and taken back, the rows stay
        click("operator_maintenance_discard")
        waitFor("operator_maintenance_discard_confirm")
        compose.onNode(hasText("Keep them")).performClick()
        waitFor("operator_maintenance_discard")
        assertEquals(2, parkedRows(net))
        click("operator_maintenance_discard")
        waitFor("operator_maintenance_discard_confirm")
        click("operator_maintenance_discard_confirm")
        compose.waitUntil(60_000) { parkedRows(net) == 0 }
        waitForText("0 ")
        // nothing of them reaches the server
        runBlocking { (net.graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox() }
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
        assertEquals(1, net.server.pairings.size)
        compose.onNode(hasTestTag("operator_unpair_password")).performTextInput("Faena2026!")
        click("operator_unpair_confirm")
        // the tablet unpaired: the supervisor's sign-in, the stored pairing gone, the server's notice
        waitFor("auth_email")
        assertNull(runBlocking { net.pairingStore.getLastBlob() })
        runBlocking { (net.graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox() }
        assertEquals("CAM-101", net.server.unpairedNotices.single().body["equipmentTag"]!!.jsonPrimitive.content)
        scenario.close()
    }
}
