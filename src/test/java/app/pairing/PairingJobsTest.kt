/*
 * Checks pairing and unpairing through the graph's use cases, with the server's records as the
 * proof. The first test drives EquipmentSelectViewModel from loading through selection to a
 * confirmed pairing. The second claims and pairs a machine, tears the pairing down and drains the
 * outbox to deliver the unpair notice. The third shows that pairing again before a drain drops
 * that pending notice.
 */
package app.pairing

import androidx.lifecycle.SavedStateHandle
import app.api.DevicePairingApi
import app.equipment.Equipment
import app.equipment2.EquipmentSelectUiState
import app.equipment2.EquipmentSelectViewModel
import app.liveness.loopUntil
import app.network.CabNetwork
import app.network.DevicePairingRepository
import app.network.OperatorListLoader
import app.network.OutboxDrainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PairingJobsTest {
    @Test
    fun theSupervisorPairsTheTabletWithTheChosenMachine() = CabNetwork().use { net ->
        net.signIn()
        // The SavedStateHandle supplies mineId and mineName as the screen's arguments; the loader
        // and the use case come from the graph.
        val vm = EquipmentSelectViewModel(
            SavedStateHandle(mapOf("mineId" to "mine-1", "mineName" to "Mina Norte")),
            net.graph.operatorListLoaderProvider.get() as OperatorListLoader,
            net.graph.pairEquipmentUseCaseProvider.get() as PairEquipmentUseCase,
        )
        val state = { vm.uiState.value as EquipmentSelectUiState }
        // Selection waits for the equipment list to finish loading; until fails the test if it
        // never does.
        until { !state().loading }
        vm.onSelect("eq-cam-101")
        vm.confirm()
        until { state().paired }
        // The local pairing holds the chosen machine, and the server recorded exactly one pairing,
        // for that machine.
        assertEquals("eq-cam-101", (runBlocking { net.pairingStore.getLastBlob() } as app.equipment.DevicePairing?)?.equipmentId)
        assertEquals(listOf("eq-cam-101"), net.server.pairings.map { it.equipmentId })
    }

    @Test
    fun unpairingClearsThePairingAndTellsTheServer() = CabNetwork().use { net ->
        net.signIn()
        runBlocking { DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1") }
        net.pairIn("mine-1")
        runBlocking {
            (net.graph.pairingTeardownProvider.get() as PairingTeardown).teardownPairing(PairingAction.GearUnpair, PairingMismatch.NotApplicable, true)
            // The local pairing is already gone before the drain, so removing it does not wait on
            // the server.
            assertNull(net.pairingStore.getLastBlob())
            (net.graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox()
        }
        // The notice reaches the server on the drain, with gear_unpair as its cause.
        assertEquals(listOf("gear_unpair"), net.server.unpairedNotices.map { it.body["cause"]!!.jsonPrimitive.content })
    }

    @Test
    fun aNewPairingDropsTheUnsentNoticeOfTheUnpairBeforeIt() = CabNetwork().use { net ->
        net.signIn()
        val pair = net.graph.pairEquipmentUseCaseProvider.get() as PairEquipmentUseCase
        // A machine in mine-1 built directly, since this test skips the selection screen.
        val cam = Equipment("eq-cam-101", "CAM-101", "em-cat793", "793F", "et-haul", "HaulTruck", "co-1", "cc-extraccion", "mine-1", true, false)
        runBlocking {
            assertEquals(PairingResult.Success, pair(cam, "mine-1", ""))
            (net.graph.pairingTeardownProvider.get() as PairingTeardown).teardownPairing(PairingAction.GearUnpair, PairingMismatch.NotApplicable, true)
            // The second pairing of the same machine succeeds while the unpair notice is still
            // queued.
            assertEquals(PairingResult.Success, pair(cam, "mine-1", ""))
            (net.graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox()
        }
        // After the drain the server has no unpair notice at all.
        assertEquals(0, net.server.unpairedNotices.size)
    }

    /**
     * Turns loopUntil's false result on timeout into a test failure.
     */
    private fun until(condition: () -> Boolean) {
        if (!loopUntil(condition)) throw AssertionError("timed out")
    }
}
