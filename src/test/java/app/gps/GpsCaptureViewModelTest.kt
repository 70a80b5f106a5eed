/*
 * Exercises GPS capture from location updates through to upload. Readings fed to the shadowed
 * LocationManager are stamped in gps_buffer with the pairing's machine, tenant and mine, then sent
 * to the server. The buffer is held at 57,600 rows by dropping the oldest, capture pauses while
 * the session's tenant differs from the pairing's, and a location permission granted later is
 * noticed by a poll. CabOutbox first signs in and pairs CAM-101 in mine-1, and captureViewModel
 * builds the ViewModel from the graph's providers in a ViewModelStore that the test clears to stop
 * it.
 */
package app.gps

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ActivityScenario
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.equipment.AuthenticatedUser
import app.liveness.CabOutbox
import app.liveness.awaitThat
import app.liveness.online
import app.liveness.ConnectivityMonitor
import app.liveness.PowerStateMonitor
import app.network.CabNetwork
import app.network.GpsCapture
import app.network.GpsDrainer
import app.operator.SessionEndCause
import io.fenrotec.cab.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GpsCaptureViewModelTest {
    @Test
    fun thePairedCabsFixesAreBufferedAndGoUpFromTheStart() = CabNetwork().use { net ->
        shadowOf(net.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        online(net.context)
        val manager = net.context.getSystemService(LocationManager::class.java)
        // Without an enabled GPS provider, the simulated locations would not reach any listener.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        CabOutbox(net)  // signed in, the device claimed and paired to CAM-101 in mine-1

        // Launching MainActivity starts capture the way the app does, not through
        // captureViewModel.
        ActivityScenario.launch(MainActivity::class.java).use {
            val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = -22.9; longitude = -68.2; accuracy = 4f; time = 1_000 }
            awaitThat("a fix at the server") {
                // The reading is sent again on each look, so a reading sent before capture is
                // listening is not the only chance.
                shadowOf(manager).simulateLocation(fix)
                // The flush tick waits on the main looper's clock.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                net.server.gpsFixes.isNotEmpty()
            }
        }
        // The fix was stamped with the pairing's machine, tenant and mine in gps_buffer.
        net.db.openHelper.readableDatabase.query("SELECT equipmentTag, source, tenantId, mineId FROM gps_buffer").use {
            it.moveToFirst()
            // The provider's lower-case name is stored as GPS, next to the pairing's tag, tenant
            // and mine.
            assertEquals(listOf("CAM-101", "GPS", "ten-fenrotec", "mine-1"), (0..3).map(it::getString))
        }
        // The longitude of the simulated reading comes through unchanged in the uploaded body.
        assertEquals(-68.2, net.server.gpsFixes.first().body["longitude"].toString().toDouble(), 1e-9)
    }

    @Test
    fun aFullBufferIsTrimmedOldestFirstToItsLimit() = CabNetwork().use { net ->
        val db = net.db.openHelper.writableDatabase
        // The recursive query writes 57,600 rows already marked uploaded, with fixTime and
        // createdAt running from 1 to 57,600.
        db.execSQL(
            "WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 57600) " +
                "INSERT INTO gps_buffer (equipmentTag, latitude, longitude, fixTime, source, uploaded, createdAt) SELECT 'CAM-101', 0, 0, i, 'GPS', 1, i FROM n",
        )
        val fix = GpsFix(-22.9, -68.2, null, 4f, null, null, 1_000, "GPS", null, null, null)
        // One more reading goes in through insertFix, with an origin that stamps tenant and mine.
        runBlocking { (net.graph.gpsCaptureProvider.get() as GpsCapture).insertFix("eq-cam-101", "CAM-101", fix) { GpsRowOrigin("ten-fenrotec", "mine-1") } }
        // The count stays at 57,600 while the smallest fixTime moves from 1 to 2: the new row
        // (fixTime 1,000) went in and the oldest row went out.
        db.query("SELECT COUNT(*), MIN(fixTime) FROM gps_buffer").use { it.moveToFirst(); assertEquals(57_600L to 2L, it.getLong(0) to it.getLong(1)) }
    }

    /**
     * Builds the ViewModel from the graph's own capture, drainer, monitors and location provider,
     * plus the network's pairing and session stores. Scoping it to the caller's store lets the
     * test end it with clear().
     */
    private fun captureViewModel(net: CabNetwork, store: ViewModelStore): GpsCaptureViewModel {
        val g = net.graph
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = GpsCaptureViewModel(
                g.gpsCaptureProvider.get() as GpsCapture, g.gpsDrainerProvider.get() as GpsDrainer,
                g.connectivityMonitorProvider.get() as ConnectivityMonitor, net.pairingStore, net.sessionStore,
                g.locationProviderProvider.get() as LocationProvider, g.powerStateMonitorProvider.get() as PowerStateMonitor,
                app.di.NetworkModule.provideDispatcher(),
            ) as T
        }
        return ViewModelProvider.create(store, factory)[GpsCaptureViewModel::class.java]
    }

    @Test
    fun captureIsPausedWhileTheSessionIsOfAnotherTenantThanThePairing() = CabNetwork().use { net ->
        shadowOf(net.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        CabOutbox(net)
        // the device stream stays refused, so no sync it starts can end the other tenant's session under the test
        net.server.throttle("/stream/device", 600, 100)
        // The session is replaced by one whose tenant, ten-other, differs from the pairing's,
        // while the mine stays mine-1.
        net.sessionStore.endSession(SessionEndCause.Indeterminate)
        net.sessionStore.saveSession("access", "refresh", AuthenticatedUser("u-2", "sup@other.example", "sup", "ten-other", "mine-1", "es", listOf<String>()))
        val store = ViewModelStore()
        val viewModel = captureViewModel(net, store)
        // The pause is noticed on the main looper, so each look advances it by 100 ms.
        awaitThat("the capture to pause") {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            viewModel.capturePaused
        }
        // Clearing the store first stops the ViewModel's work, so the values asserted next can no
        // longer change.
        store.clear()

        assertEquals(true, viewModel.capturePaused)
        // No sync is pending while capture is paused.
        assertEquals(null, viewModel.pendingSync.value)
    }

    @Test
    fun aPermissionGrantedLaterIsPickedUpByThePollAndCaptureStarts() = CabNetwork().use { net ->
        CabOutbox(net)
        val store = ViewModelStore()
        val viewModel = captureViewModel(net, store)
        // Six seconds pass with no permission granted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        // A permission value of false and an interval of 0 mean nothing is being captured.
        assertEquals(listOf(false, 0L), listOf(viewModel.permissionGranted.value, viewModel.currentIntervalMillis))
        // The coarse permission alone is enough to start capture.
        shadowOf(net.context as Application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        awaitThat("the capture to start") {
            // Each look moves the main looper by one second, so the poll runs again.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            viewModel.currentIntervalMillis != 0L
        }
        store.clear()
        // Once capture has started, readings are requested every 1,000 ms.
        assertEquals(1000L, viewModel.currentIntervalMillis)
    }
}
