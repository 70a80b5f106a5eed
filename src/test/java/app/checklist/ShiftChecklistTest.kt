/*
 * Runs a shift checklist end to end: pair, sign the operator in, answer every item as conforming,
 * drain the outbox, and check that the server got one response with an answer per item.
 */
package app.checklist

import app.analytics.AnalyticsLogger
import app.api.DevicePairingApi
import app.equipment.ConformanceState
import app.liveness.ChecklistSync
import app.liveness.EventRecorder
import app.liveness.loopUntil
import app.liveness.online
import app.network.CabNetwork
import app.network.ChecklistRepository
import app.network.DevicePairingRepository
import app.network.OperatorRosterRepository
import app.network.OutboxDrainer
import app.operator.OperatorLogin
import app.operator.OperatorShiftSession
import app.operator.ShiftHandover
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShiftChecklistTest {
    @Test
    fun theOperatorAnswersTheShiftChecklistAndTheAnswersReachTheServer() = CabNetwork().use { net ->
        val g = net.graph
        // Online comes first, so the sign-in, the syncs and the drain can reach the test server.
        online(net.context)
        net.signIn()
        // The claim, the pairing, the roster verdict and the operator login open the shift whose
        // checklist the view model loads.
        runBlocking {
            DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1")
            net.pairIn("mine-1")
            (g.operatorRosterRepositoryProvider.get() as OperatorRosterRepository).resolveVerdict("co-1", "mine-1")
            (g.operatorLoginProvider.get() as OperatorLogin).login("10234", "co-1")
        }
        // The view model is built from the graph's own instances, cast to their types, so it
        // shares their state with the test.
        val vm = ShiftChecklistViewModel(
            net.pairingStore, g.operatorShiftSessionProvider.get() as OperatorShiftSession, g.reportApiProvider.get() as ChecklistRepository,
            g.checklistSyncProvider.get() as ChecklistSync, g.eventRecorderProvider.get() as EventRecorder,
            g.shiftHandoverProvider.get() as ShiftHandover, g.analyticsLoggerProvider.get() as AnalyticsLogger,
        )
        // The items are counted only once loading has finished.
        until { !vm.uiState.value.loading }
        val count = vm.uiState.value.items.size
        // An empty list would make the test pass vacuously, so at least one item is required.
        assertEquals(true, count > 0)
        // One Conforming answer per call, repeated once for each item.
        repeat(count) { vm.onAnswer(ConformanceState.Conforming) }
        until { vm.uiState.value.completed }
        // Draining the outbox sends the saved answers to the server.
        runBlocking { (g.outboxDrainerProvider.get() as OutboxDrainer).drainOutbox() }
        // The server must have exactly one response, whose items array is as long as the
        // checklist.
        assertEquals(count, net.server.checklistResponses.single().body["items"]!!.jsonArray.size)
    }

    private fun until(condition: () -> Boolean) {
        // loopUntil reports false on timeout, which becomes a failure here.
        if (!loopUntil(condition)) throw AssertionError("timed out")
    }
}
