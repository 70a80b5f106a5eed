/*
 * Checks that an operator's code goes from EventRecorder into the outbox as an operator.event row.
 * Once drained, it reaches the server carrying the open shift's operator and the paired machine.
 */
package app.liveness

import app.network.CabNetwork
import app.operator.OperatorShiftSession
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventRecorderTest {
    @Test
    fun anOperatorsCodeIsQueuedAndReachesTheServer() = CabNetwork().use { net ->
        val cab = CabOutbox(net)
        val shift = net.graph.operatorShiftSessionProvider.get() as OperatorShiftSession
        // The shift must be open so that the event carries an operator id.
        runBlocking { shift.open("op-1", "Ana") }
        val recorder = net.graph.eventRecorderProvider.get() as EventRecorder

        runBlocking { recorder.sendCodeEvent(code = "101", seq = 0L, cycleFamilyCode = null) }
        // Recording only queues the row; nothing is sent until the drain.
        assertEquals(listOf("operator.event"), cab.rows().map { it.kind })
        runBlocking { cab.drainer.drainOutbox() }
        val sent = net.server.operatorEvents.single().body
        // The values are read as JSON text, so strings keep their quotes.
        assertEquals(listOf("\"code\"", "\"101\"", "\"op-1\"", "\"eq-cam-101\""), listOf("eventType", "codeValue", "operatorId", "equipmentId").map { sent[it].toString() })
    }
}
