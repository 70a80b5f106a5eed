/*
 * Drives the app's sync triggers from outside: battery broadcasts, network callbacks and a
 * sign-in. Each trigger must lead to work under the one-shot sync name or, for the battery, to a
 * new link poll interval. Each wait re-sends its event on every poll while running the main
 * looper, so it does not matter when the app's watchers register. The WorkManager is installed
 * when the test instance is built, before any trigger fires.
 */
package io.fenrotec.cab.sync

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.liveness.ConnectivityMonitor
import app.liveness.OutboxRepository
import app.network.CabNetwork
import io.fenrotec.cab.FenroTecApplication
import kotlinx.coroutines.runBlocking
import L4.UpdateCheckNudgeSender
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** SyncScheduler's triggers as the app's start launches them (each asks for the one-shot sync), and the power cadence. */
@RunWith(RobolectricTestRunner::class)
class SyncTriggersTest {
    private val app = ApplicationProvider.getApplicationContext<FenroTecApplication>()
    /**
     * Built with the test instance, so it is the WorkManager getInstance returns when a trigger
     * enqueues.
     */
    private val work = testWorkManager(app)

    /**
     * True once any work exists under the one-shot name, whatever state it is in.
     */
    private fun syncAsked() = work.getWorkInfosForUniqueWork("fenrotec-sync-now").get().isNotEmpty()

    @Test
    fun aPowerStateEdgeAsksForASync() {
        // The charger comes and goes until the app's power watch has seen an edge.
        var plugged = 0
        awaitLooping("a sync on a power edge") {
            // plugged alternates 0, 1, 0, … so each broadcast after the first is an edge. The
            // status extra stays the same throughout.
            app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", plugged++ % 2).putExtra("status", 2))
            syncAsked()
        }
    }

    @Test
    fun theLinkStateIsReReadLessOftenOnTheBattery() {
        val poll = (app.component.connectivityMonitorProvider.get() as ConnectivityMonitor).pollIntervalMs
        // Unplugged (0) must give a 30,000 ms re-read, and plugged (1) must give 5,000 ms. Each
        // case waits until the poll interval matches.
        for ((plugged, interval) in listOf(0 to 30_000L, 1 to 5_000L)) awaitLooping("a $interval ms re-read") {
            app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", plugged).putExtra("status", 2))
            poll.get() == interval
        }
    }

    @Test
    fun comingBackOnlineSyncsAndNudgesTheKeepersUpdateCheck() {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        // Capabilities that hold internet and nothing more, handed to every callback after the
        // loss.
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        val network = cm.activeNetwork!!
        // The system reports the network lost and back until the app's link watch has seen the edge.
        awaitLooping("the keeper's update check") {
            // Every registered callback sees the network lost and then the same network back with
            // internet.
            shadowOf(cm).networkCallbacks.toList().forEach { it.onLost(network); it.onCapabilitiesChanged(network, internet) }
            shadowOf(app).broadcastIntents.any {
                // Matched on both action and reason, so a nudge for any other reason does not
                // count.
                it.action == UpdateCheckNudgeSender.ACTION_CHECK_UPDATE &&
                    it.getIntExtra(UpdateCheckNudgeSender.EXTRA_REASON, -1) == UpdateCheckNudgeSender.REASON_RECONNECTED
            }
        }
        // The sync gets its own wait, after the nudge has been seen.
        awaitLooping("a sync") { syncAsked() }
    }

    @Test
    fun signingInWithOutboxRowsPendingSyncsAtOnce() = CabNetwork().use { net ->
        // The device stream, which syncs as it connects, is kept busy: only the session's edge asks here.
        net.server.throttle("/stream/device", 60, 1000)
        // A pending row with an empty JSON body, queued before the sign-in.
        runBlocking { (net.graph.outboxRepositoryProvider.get() as OutboxRepository).enqueue("operator.event", "{}", 0L) }
        net.signIn()
        awaitLooping("a sync on signing in") { syncAsked() }
    }
}
