/*
 * Checks how a new shift treats the machine's live code that the server already holds.
 * handoverAfterCodeOf claims and pairs CAM-101 and posts a CODE event by the given operator. It
 * then resolves the roster, signs op-1 in, runs the handover sync and drains the outbox, all on
 * the graph's own instances. It returns the server's code events as (code, operator) pairs in
 * arrival order.
 */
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
    /** op-1 starts a shift on CAM-101 whose live code "101" was set by [codeOperator]; the codes the server then holds, with their operators. */
    private fun handoverAfterCodeOf(codeOperator: String) = CabNetwork().use { net ->
        net.signIn()
        runBlocking { DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1") }
        net.pairIn("mine-1")
        val graph = net.graph
        runBlocking {
            net.api<OperatorEventApi>().postOperatorEvent(
                "evt-live", OperatorEventDto("CODE", "eq-cam-101", "101", null, null, null, null, "2026-01-12T08:00:00Z", codeOperator, null, null), "mine-1",
            )
            (graph.operatorRosterRepositoryProvider.get() as OperatorRosterRepository).resolveVerdict("co-1", "mine-1")
            (graph.operatorLoginProvider.get() as OperatorLogin).login("10234", "co-1")
            (graph.shiftHandoverProvider.get() as ShiftHandover).syncHandover()
            (graph.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox()
        }
        // Each recorded body must carry codeValue and operatorId; a missing one fails the test on
        // the non-null assertion.
        net.server.operatorEvents.map { it.body["codeValue"]!!.jsonPrimitive.content to it.body["operatorId"]!!.jsonPrimitive.content }
    }

    @Test
    fun aNewShiftTakesOverTheLiveCodeOfAnotherOperator() {
        // Another operator set the code, so the handover writes it again under op-1 and the server
        // ends with two events for 101.
        assertEquals(listOf("101" to "op-2", "101" to "op-1"), handoverAfterCodeOf("op-2"))
    }

    @Test
    fun theShiftsOwnLiveCodeIsNotWrittenAgain() {
        // op-1 already holds the code, so only the posted event remains and no second one is
        // written.
        assertEquals(listOf("101" to "op-1"), handoverAfterCodeOf("op-1"))
    }
}
