package app.operator

import app.api.DevicePairingApi
import app.api.OperatorEventApi
import app.network.CabNetwork
import app.network.DevicePairingRepository
import app.network.OperatorRosterRepository
import app.network.OutboxDrainer
import dto.OperatorEventDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShiftHandoverTest {
    @Test
    fun aNewShiftTakesOverTheLiveCodeOfAnotherOperator() = CabNetwork().use { net ->
        net.signIn()
        runBlocking { DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1") }
        net.pairIn("mine-1")
        val graph = net.graph
        runBlocking {
            net.api<OperatorEventApi>().postOperatorEvent(
                "evt-op2", OperatorEventDto("CODE", "eq-cam-101", "101", null, null, null, null, "2026-01-12T08:00:00Z", "op-2", null, null), "mine-1",
            )
            (graph.operatorRosterRepositoryProvider.get() as OperatorRosterRepository).resolveVerdict("co-1", "mine-1")
            (graph.operatorLoginProvider.get() as OperatorLogin).login("10234", "co-1")
            (graph.shiftHandoverProvider.get() as ShiftHandover).syncHandover()
            (graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox()
        }
        // The live code "101" of op-2 is written again for op-1's shift.
        val last = net.server.operatorEvents.last().body
        assertEquals(listOf("101", "op-1"), listOf(last["codeValue"]!!.jsonPrimitive.content, last["operatorId"]!!.jsonPrimitive.content))
    }
}
