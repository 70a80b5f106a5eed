package io.fenrotec.cab.sync

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.analytics.DeviceHealthMonitor
import app.liveness.CabOutbox
import app.liveness.CatalogSync
import app.liveness.SyncStateStore
import app.liveness.SyncScheduler
import app.liveness.awaitThat
import app.liveness.online
import app.network.CabNetwork
import app.operator.OperatorShiftSession
import dto.OperatorEventDto
import input.session.DiagnosticsGate
import io.fenrotec.cab.FenroTecApplication
import io.fenrotec.cab.SyncWorkerFactory
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sync worker's dependencies from the running app's object graph, on the network of [net]. */
class CabSync(net: CabNetwork) {
    val app = net.context as FenroTecApplication
    private val graph = app.component
    val cab = CabOutbox(net, store = graph.syncStateStoreProvider.get() as SyncStateStore)
    val shift = graph.operatorShiftSessionProvider.get() as OperatorShiftSession
    val health = graph.deviceHealthMonitorProvider.get() as DeviceHealthMonitor
    val catalog = graph.catalogSyncProvider.get() as CatalogSync
    val diagnosticsGate = graph.diagnosticsGateProvider.get() as DiagnosticsGate

    fun workManager(): WorkManager = testWorkManager(app)
}

/**
 * The test WorkManagers' one thread for the run: an executor dropped by a test is shut down as it is collected, while its
 * WorkManager may still hand it a step from the main looper in a later test (RejectedExecutionException).
 */
private val workThread = Executors.newSingleThreadExecutor()

/** WorkManager with the app's worker factory, its work and database on the test WorkManagers' thread. */
fun testWorkManager(app: FenroTecApplication): WorkManager {
    val config = workThread.let { Configuration.Builder().setExecutor(it).setTaskExecutor(it) }
        .setWorkerFactory(SyncWorkerFactory(app.component)).build()
    // A WorkManager of this test's own, in place of any an earlier test set up in this process.
    return TestWorkManagers.install(app, config)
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
        val sync = CabSync(net)
        val cab = sync.cab
        online(net.context)
        val work = sync.workManager()
        cab.queue("operator.event", OperatorEventDto.Companion.serializer(), OperatorEventDto("shift.start", "eq-cam-101", null, null, null, null, null, "2026-01-05T08:00:00Z", "op-1", null, null))

        SyncScheduler(sync.app).enqueueSyncNow()
        // WorkManager hands some of its steps to the main looper, which the test's thread runs.
        // The app's own edges (power, session) may append a sync of theirs behind this one: each run must succeed.
        val runs = { work.getWorkInfosForUniqueWork("fenrotec-sync-now").get() }
        awaitLooping("the sync to finish") { runs().let { it.isNotEmpty() && it.all { info -> info.state.isFinished } } }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), runs().map { it.state }.distinct())
        assertEquals(listOf("shift.start"), net.server.operatorEvents.map { it.body["eventType"].toString().trim('"') })
        assertEquals(runs().size, net.server.healthReports.size)
    }
}
