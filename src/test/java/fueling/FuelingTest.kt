/*
 * Drives the fueling recorder of a paired, signed-in fuel truck against CabNetwork's server. It
 * covers starting and concluding fuelings, the journal replay on a new session, teardown on
 * unpair, fuel adjustments, refused requests and the target sync. FuelTruck builds the shared
 * setup; each test then checks the journal, the outbox and, after a drain, what the server
 * received.
 */
package fueling

import app.api.DevicePairingApi
import app.liveness.OutboxRepository
import app.liveness.StateHolder
import app.liveness.SyncStateStore
import app.liveness.TestClock
import app.liveness.awaitThat
import app.network.CabNetwork
import app.network.DevicePairingRepository
import app.network.OutboxDrainer
import app.operator.OperatorShiftSession
import app.pairing.PairingAction
import app.pairing.PairingMismatch
import app.pairing.PairingTeardown
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fuel truck COMB-01's tablet, paired and signed in on [net], with the app's recorder and an outbox drainer. */
class FuelTruck(val net: CabNetwork) {
    /**
     * Property initializers run in order before init, so the outbox, drainer and recorder exist
     * before the sign-in and pairing. The drainer shares the outbox and the clock with the truck.
     */
    val clock = TestClock()
    val outbox = OutboxRepository(net.db.getOutboxDao(), net.pairingStore, clock)
    val drainer = OutboxDrainer(outbox, net.api(), net.api(), net.api(), net.api(), net.api(), SyncStateStore(net.dataStore("sync_state")), net.sessionStore, net.json, clock, StateHolder())
    val recorder = net.graph.fuelingRecorderProvider.get() as FuelingRecorder
    val journal = recorder.journal

    /**
     * Order matters: sign in, claim eq-comb-01 as COMB-01, pair into mine-1, then open op-1's
     * shift, so every test starts on a paired truck with an open operator shift.
     */
    init {
        net.signIn()
        runBlocking { DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-comb-01", "COMB-01", "mine-1") }
        net.pairIn("mine-1", "eq-comb-01")
        runBlocking { (net.graph.operatorShiftSessionProvider.get() as OperatorShiftSession).open("op-1", "Ana") }
    }

    /** Starts a fueling of a machine not on the list; gives its journal entry. */
    fun start(): OpenFueling = runBlocking {
        (StartFuelingAction(FuelingStartRequest("equipment", Instant.parse("2026-01-05T09:00:00Z"), null, true, null, null), recorder).invoke() as StartedOutcome).entry
    }
}

@RunWith(RobolectricTestRunner::class)
class FuelingTest {
    @Test
    fun aFuelingStartedAndConcludedReachesTheServer() = CabNetwork().use { net ->
        val truck = FuelTruck(net)
        val started = truck.start()
        runBlocking {
            assertEquals(ReadableEntry(started), truck.recorder.readJournal())
            // Concluding with 850 litres returns the entry in phase CONCLUDING, after which the
            // journal reads back with no open entry.
            val concluded = truck.recorder.saveFueling(started.fuelingId, 850.0, Instant.parse("2026-01-05T09:12:00Z"), null, null, true)
            assertEquals("CONCLUDING", (concluded as ConcludedOutcome).entry.phase)
            assertEquals(ReadableEntry(null), truck.recorder.readJournal())
            truck.drainer.drainOutbox()
        }
        // The start and close codes of the truck, then the fueling itself.
        assertEquals(listOf("fuelDispensing", "fuelTruckEnRoute"), net.server.operatorEvents.map { it.body["codeValue"]!!.jsonPrimitive.content })
        // The fueling body carries liters 850.0 and targetUnlisted true; the latter comes from the
        // true unlisted flag in the start request.
        val fueling = net.server.fuelings.single().body["fueling"]!!.jsonObject
        assertEquals(listOf("850.0", "true"), listOf(fueling["liters"]!!.jsonPrimitive.content, fueling["targetUnlisted"]!!.jsonPrimitive.content))
    }

    @Test
    fun atSessionStartTheReplaySendsAJournaledCloseAndKeepsAnOpenFueling() = CabNetwork().use { net ->
        val truck = FuelTruck(net)
        val open = truck.start()
        val replayer = FuelingJournalReplayer(net.sessionStore, net.pairingStore, truck.recorder)
        runBlocking {
            // A replay while the fueling is only OPEN leaves the entry as it is.
            replayer.replay()
            assertEquals(listOf("OPEN"), truck.journal.readEntries()!!.map { it.phase })
            // A cancel journaled before the process died, its code never queued: the app's replayer sends it
            // when the session starts again under the pairing.
            truck.journal.writeEntry(OpenFueling.copy(open, "CANCELLING", false, null, open.startCode, null, 0))
            // Deleting the pairing blob unpairs the tablet. Pairing again below starts a new
            // session, which runs the replay that sends the journaled cancel and empties the
            // journal.
            net.pairingStore.deleteBlob()
        }
        awaitThat("the unpairing") { net.pairing.pairingToken == null }
        net.pairIn("mine-1", "eq-comb-01")
        awaitThat("the replay") { runBlocking { truck.journal.readEntries() } == emptyList<OpenFueling>() }
        // Two code-keyed items are pending: the start's code, never drained in this test, and the
        // close that the replay queued.
        assertEquals(2, runBlocking { truck.outbox.pendingByKinds(setOf("operator.code-keyed")) }.size)
    }

    @Test
    fun anUnpairClosesTheOpenFuelingAndSendsItsClose() = CabNetwork().use { net ->
        val truck = FuelTruck(net)
        truck.start()
        val teardown = net.graph.pairingTeardownProvider.get() as PairingTeardown
        runBlocking {
            // A GearUnpair teardown closes the open fueling itself, so the journal ends empty and
            // the close code waits in the outbox for the drain.
            teardown.teardownPairing(PairingAction.GearUnpair, PairingMismatch.NotApplicable, true)
            assertEquals(emptyList<OpenFueling>(), truck.journal.readEntries())
            truck.drainer.drainOutbox()
        }
        // Only bodies with eventType "code" are kept, so the start's code and the close appear in
        // that order.
        val codes = net.server.operatorEvents.map { it.body }.filter { it["eventType"]!!.jsonPrimitive.content == "code" }
        assertEquals(listOf("fuelDispensing", "fuelTruckEnRoute"), codes.map { it["codeValue"]!!.jsonPrimitive.content })
    }

    @Test
    fun aFuelAdjustmentReachesTheServerAndADrainIntoTheTankIsRefused() = CabNetwork().use { net ->
        val truck = FuelTruck(net)
        val at = Instant.parse("2026-01-05T10:00:00Z")
        runBlocking {
            // A drain into the tank ("in") is refused with INVALID_ADJUSTMENT, while a return to
            // station going "out" is accepted. Both use the same id, yet the server ends with
            // exactly one fueling, so the refused request queued nothing.
            assertEquals(RejectedResult(RejectReason.INVALID_ADJUSTMENT), truck.recorder.submitFuelAdjustment(40.0, "drain", "in", "5f0c1e2a-3b4c-4d5e-8f60-718293a4b5c6", at))
            assertEquals(OK, truck.recorder.submitFuelAdjustment(120.0, "return_to_station", "out", "5f0c1e2a-3b4c-4d5e-8f60-718293a4b5c6", at))
            truck.drainer.drainOutbox()
        }
        val fueling = net.server.fuelings.single().body["fueling"]!!.jsonObject
        // The adjustment reaches the server as a fueling of kind adjustment carrying its litres,
        // type and direction.
        assertEquals(listOf("adjustment", "120.0", "return_to_station", "out"), listOf("kind", "liters", "adjustmentType", "direction").map { fueling[it]!!.jsonPrimitive.content })
    }

    @Test
    fun aSecondStartAndAConcludeWithoutLitresAreRefusedWhileAFuelingIsOpen() = CabNetwork().use { net ->
        val truck = FuelTruck(net)
        val open = truck.start()
        val again = StartFuelingAction(FuelingStartRequest("compartment", Instant.parse("2026-01-05T09:05:00Z"), null, false, null, null), truck.recorder)
        runBlocking {
            // With a fueling OPEN, a second start is refused with ALREADY_OPEN and a conclusion
            // with 0 litres is refused with INVALID_LITERS. Neither changes the journal's single
            // OPEN entry.
            assertEquals(RejectedResult(RejectReason.ALREADY_OPEN), again.invoke())
            assertEquals(RejectedResult(RejectReason.INVALID_LITERS), truck.recorder.saveFueling(open.fuelingId, 0.0, Instant.parse("2026-01-05T09:10:00Z"), null, null, false))
            assertEquals(listOf("OPEN"), truck.journal.readEntries()!!.map { it.phase })
        }
    }

    @Test
    fun theTargetsSyncCachesTheMinesActiveMachinesWithTheirTanks() = CabNetwork().use { net ->
        FuelTruck(net)
        val repository = net.graph.fuelTargetRepositoryProvider.get() as FuelTargetRepository
        // Only the class of the sync outcome is compared, so any Loaded result passes whatever it
        // holds.
        assertEquals(Loaded::class, runBlocking { repository.syncTargets() }::class)
        // Read back from the encrypted cache: CAM-104 is inactive, CAM-201 of another mine.
        val targets = runBlocking { repository.readTargets() }!!.targets.map { it as FuelTarget }
        assertEquals(listOf("CAM-101", "CAM-102", "CAM-103", "CARG-01", "COMB-01", "PALA-01"), targets.map { it.tag })
        // targets[1] is CAM-102 in the order asserted above, and its cached tank size must be 4542
        // litres.
        assertEquals(4542, targets[1].tankLiters)
    }
}
