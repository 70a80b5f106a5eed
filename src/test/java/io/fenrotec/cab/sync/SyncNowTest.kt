package io.fenrotec.cab.sync

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.analytics.AnalyticsLogger
import app.analytics.DeviceHealthMonitor
import app.analytics.LogRepository
import app.analytics.SyncStatusCollector
import app.api.KioskConfigApi
import app.api.WifiNetworkApi
import app.backoff.JitterSource
import app.kiosk.CodeAnnouncer
import app.liveness.CabOutbox
import app.liveness.CatalogSync
import app.liveness.ConnectivityMonitor
import app.liveness.PowerStateMonitor
import app.liveness.SyncScheduler
import app.liveness.WifiLinkTracker
import app.liveness.awaitThat
import app.liveness.online
import app.network.CabNetwork
import app.network.CurrentCodeRepository2
import app.network.GpsDrain
import app.network.OperatorRosterRepository
import app.network.RegistrySyncJob
import app.network.WifiNetworkRepository
import app.operator.OperatorShiftSession
import app.pairing.PairingTransitionLock
import app.provisioning.WifiProvisioner
import app.update.GateStateReader
import app.util.Jitter
import appcontext.ContextModule
import dto.OperatorEventDto
import identity.DeviceIdentityStore
import input.session.DiagnosticsGate
import input.session.MonotonicSource
import io.fenrotec.cab.FenroTecApplication
import io.fenrotec.cab.data.wifi.DataStoreWifiNetworkStore
import kiosk.KioskStateStore
import kiosk.LockTaskStateReader
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SyncWorker's dependencies as the app joins them, on the network of [cab]. */
class CabSync(val cab: CabOutbox) {
    private val net = cab.net
    val app = net.context as FenroTecApplication
    val connectivity = ConnectivityMonitor(net.context)
    val diagnosticsGate = DiagnosticsGate(MonotonicSource())
    val shift = OperatorShiftSession(net.sessionStore, net.pairingStore, cab.clock)
    val gps = GpsDrain(net.db.getCodeDao(), net.api(), cab.store, cab.clock, net.json, net.pairingStore, net.sessionStore, Jitter)
    val health = DeviceHealthMonitor(
        SyncStatusCollector(
            net.context, net.installIds, net.db.getCodeDao(), cab.outbox, cab.store, connectivity, PowerStateMonitor(net.context),
            LogRepository(net.db.getMessageDao(), cab.clock, Dispatchers.IO), cab.clock,
        ),
        net.api(), net.pairingStore, diagnosticsGate, cab.clock, cab.store, net.sessionStore,
        shift, AnalyticsLogger(net.context), net.json,
        app.component.updateFailureSummaryStoreProvider.get() as GateStateReader,
        LockTaskStateReader(ContextModule(app), app.component.kioskStateStoreProvider.get() as KioskStateStore),
        WifiLinkTracker(connectivity), app.component.deviceIdentityStoreProvider.get() as DeviceIdentityStore,
    )
    val catalog = CatalogSync(
        net.pairingStore, net.sessionStore, connectivity, cab.store,
        OperatorRosterRepository(net.api(), net.db.getOperatorDao(), T5.c_2(net.json), Dispatchers.IO),
        CurrentCodeRepository2(net.api<KioskConfigApi>(), net.pairingStore, PairingTransitionLock(), CodeAnnouncer(net.context), net.scope),
        RegistrySyncJob(
            WifiNetworkRepository(
                net.api<WifiNetworkApi>(), DataStoreWifiNetworkStore(net.dataStore("wifi_networks"), net.json, Dispatchers.IO),
                WifiProvisioner(net.context), net.pairingStore, PairingTransitionLock(), G5.s_2.of(net.scope),
            ),
        ),
        net.scope, cab.clock, JitterSource(),
    )

    /** WorkManager set up to build SyncWorker from these dependencies, its work and database on a thread of its own. */
    fun workManager(): WorkManager {
        val factory = object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker =
                SyncWorker(context, params, cab.drainer, gps, connectivity, cab.store, health, catalog, cab.clock)
        }
        val config = Executors.newSingleThreadExecutor().let { Configuration.Builder().setExecutor(it).setTaskExecutor(it) }.setWorkerFactory(factory).build()
        // A WorkManager of this test's own, in place of any an earlier test set up in this process.
        return TestWorkManagers.install(app, config)
    }
}

/** Waits until [done] holds, running what WorkManager hands to the main looper meanwhile. */
fun awaitLooping(what: String, done: () -> Boolean) = awaitThat(what) {
    shadowOf(Looper.getMainLooper()).idle()
    done()
}

@RunWith(RobolectricTestRunner::class)
class SyncNowTest {
    @Test
    fun syncNowRunsTheWorkerThatDeliversTheOutboxAndReportsHealth() = CabNetwork().use { net ->
        val cab = CabOutbox(net)
        online(net.context)
        val sync = CabSync(cab)
        val work = sync.workManager()
        cab.queue("operator.event", OperatorEventDto.Companion.serializer(), OperatorEventDto("shift.start", "eq-cam-101", null, null, null, null, null, "2026-01-05T08:00:00Z", "op-1", null, null))

        SyncScheduler(sync.app).enqueueSyncNow()
        // WorkManager hands some of its steps to the main looper, which the test's thread runs.
        awaitLooping("the sync to finish") { work.getWorkInfosForUniqueWork("fenrotec-sync-now").get().single().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("fenrotec-sync-now").get().single().state)
        assertEquals(listOf("shift.start"), net.server.operatorEvents.map { it.body["eventType"].toString().trim('"') })
        assertEquals(1, net.server.healthReports.size)
    }
}
