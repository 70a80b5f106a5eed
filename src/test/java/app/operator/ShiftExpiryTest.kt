/*
 * Checks that ending the supervisor's session closes an operator shift that is open. The shift
 * session is taken from the graph, so it is the instance the app itself holds. The close is
 * awaited rather than asserted at once.
 */
package app.operator

import app.liveness.CabOutbox
import app.liveness.awaitThat
import app.network.CabNetwork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShiftExpiryTest {
    @Test
    fun theSupervisorsLogoutEndsTheOpenShift() = CabNetwork().use { net ->
        CabOutbox(net)
        val shift = net.graph.operatorShiftSessionProvider.get() as OperatorShiftSession
        runBlocking { shift.open("op-1", "Ana") }
        assertNotNull(shift.getCurrentShift())

        net.sessionStore.endSession(SessionEndCause.Indeterminate)
        awaitThat("the shift to end") { shift.getCurrentShift() == null }
    }
}
