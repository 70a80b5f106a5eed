package app.gps

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.liveness.CabOutbox
import app.liveness.awaitThat
import app.network.CabNetwork
import app.network.GpsCapture
import app.network.GpsDrainer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GpsCaptureTest {
    @Test
    fun fixesFromTheLocationManagerAreBufferedForTheTabletsMineAndGoUp() = CabNetwork().use { net ->
        val cab = CabOutbox(net)
        shadowOf(net.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = net.context.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val buffer = net.graph.provideThirdDao()
        val capture = net.graph.gpsCaptureProvider.get() as GpsCapture

        val job = net.scope.launch { capture.capture(50, "eq-cam-101", "CAM-101") { GpsRowOrigin("ten-fenrotec", "mine-1") } }
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = -22.9; longitude = -68.2; accuracy = 4f; time = 1_000 }
        awaitThat("a buffered fix") {
            shadowOf(manager).simulateLocation(fix)
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { buffer.count() } > 0
        }
        runBlocking { job.cancel(); job.join() }

        val stored = runBlocking { buffer.pendingReadings("ten-fenrotec", "eq-cam-101", 10) }.first()
        assertEquals(listOf("CAM-101", "GPS", "mine-1"), listOf(stored.equipmentTag, stored.source, stored.mineId))
        assertEquals(0, runBlocking { (net.graph.gpsDrainerProvider.get() as GpsDrainer).drain() }.pending)
        assertEquals(-22.9, net.server.gpsFixes.first().body["latitude"].toString().toDouble(), 1e-9)
    }
}
