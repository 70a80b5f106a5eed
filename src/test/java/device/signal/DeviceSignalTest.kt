/*
 * Checks that each signal the server pushes on the device stream reaches its action in
 * DeviceSignalRouter. The router is built over CabSync's shift, catalog, health and diagnostics
 * parts and the graph's assignment and cycle repositories. A DeviceStreamHost, built with a
 * TokenPreflight over the session store, feeds the router's nudges in the network scope. Each step
 * makes one server change and waits with awaitLooping for its visible effect. The order is fixed,
 * since each step counts on the earlier ones having settled.
 */
package device.signal

import L4.UpdateCheckNudgeSender
import app.api.DevicePairingApi
import app.auth.BootstrapStaleness
import app.auth.RenewalGuard
import app.backoff.JitterSource
import app.di.NetworkModule
import app.di.NoOpHandler
import app.liveness.SyncScheduler
import app.liveness.online
import app.network.CabNetwork
import io.fenrotec.cab.sync.CabSync
import io.fenrotec.cab.sync.awaitLooping
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.junit.Assert.assertEquals
import org.junit.Test
import app.network.AssignmentSync
import app.network.CycleRepository
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceSignalTest {
    @Test
    fun eachSignalOfTheDeviceStreamReachesItsAction() = CabNetwork().use { net ->
        val sync = CabSync(net)
        online(net.context)
        sync.workManager()
        val router = DeviceSignalRouter(
            net.api<DevicePairingApi>(), net.pairingStore, sync.shift, sync.catalog, sync.health, sync.diagnosticsGate,
            SyncScheduler(sync.app), UpdateCheckNudgeSender(net.context),
            net.graph.assignmentSyncProvider.get() as AssignmentSync, net.graph.cycleCatalogRepositoryProvider.get() as CycleRepository,
        )
        // TokenPreflight is built on the session store and a RenewalGuard over the network's
        // rotator and an auth_state DataStore.
        val preflight = TokenPreflight(
            net.sessionStore, RenewalGuard(net.rotator, net.sessionStore, BootstrapStaleness(net.dataStore("auth_state"))), T5.c_2(net.json), NoOpHandler(),
        )
        val stream = DeviceStreamHost(W5.y_2(NetworkModule.provideStreamClient(net.client)), G5.s_2.of(net.scope), preflight, JitterSource())
        // Runs in the network's scope rather than on the test thread, so the steps below can wait
        // while signals arrive.
        net.scope.launch { router.follow(stream.nudges()) }
        val server = net.server

        // Connected: a sync runs at once (it reports the device's health too).
        awaitLooping("the sync on connection") { server.healthReports.size == 1 }
        // A catalog pass runs one at a time: its own ends before the next signal.
        awaitLooping("the sync's catalog pass") { sync.catalog.lastAttemptMillis > 0 && !sync.catalog.inFlight.get() }
        // health.report_now: a report at once, past the reports' pacing.
        server.nudge("health.report_now")
        // A second report arrives though the first was just sent.
        awaitLooping("a health report") { server.healthReports.size == 2 }
        // update.available: the keeper is asked to check.
        server.nudge("update.available")
        // Robolectric's list of sent broadcasts is a synchronized list that the app's threads add to: a copy (taken under its
        // lock) is read, never the list itself while a broadcast may arrive.
        awaitLooping("the keeper's update check") { ArrayList(shadowOf(sync.app).broadcastIntents).any { it.action == UpdateCheckNudgeSender.ACTION_CHECK_UPDATE } }
        // catalog.changed: the roster is synced again and holds the new operator.
        server.updateRegistry("operators", buildJsonObject {
            // The new operator has registration number 20999 in company co-1, and the wait below
            // looks it up by those two values.
            put("id", "op-9"); put("fullName", "Ana Soto"); put("companyId", "co-1"); put("registrationNumber", "20999")
            putJsonArray("equipmentTypeIds") { add("et-haul") }; put("isActive", true)
        })
        awaitLooping("the new operator") { runBlocking { net.db.getOperatorDao().findByRegistrationNumber("20999", "co-1") } != null }
        // cycle.changed and mine.cycles.changed: the machine's assignment and the mine's catalog are read again.
        server.updateCycleConfig("cyc-1", buildJsonObject { put("currentRouteId", "rt-1b") })
        // The one cycle config change shows in two places: the assignment's route and the
        // catalog's cycle version, which becomes 4.
        awaitLooping("the new route of the assignment") { scalar(net, "SELECT currentRouteId FROM assignments WHERE cycleConfigId = 'cyc-1'") == "rt-1b" }
        awaitLooping("the catalog's new version") { scalar(net, "SELECT versionNo FROM cycles WHERE cycleConfigId = 'cyc-1'") == "4" }
        // device.unpaired: the server no longer holds the pairing, so the tablet drops it.
        server.unpair("eq-cam-101")
        // Dropping the pairing also closes the shift, as the check that follows shows.
        awaitLooping("the pairing to go") { runBlocking { net.pairingStore.getLastBlob() } == null }
        assertEquals(null, sync.shift.getCurrentShift())
    }

    /**
     * Returns the first column of the first row as a string, or null when the query finds no row;
     * use closes the cursor.
     */
    private fun scalar(net: CabNetwork, sql: String): String? =
        net.db.openHelper.readableDatabase.query(sql).use { if (it.moveToFirst()) it.getString(0) else null }
}
