/*
 * Checks that GpsBufferViewModel's offline state counts both the actions queued in the outbox and
 * the GPS fixes still buffered. The test queues one device.unpaired action and inserts two fixes.
 * It then starts a collector on uiState and waits until both counts are in.
 */
package app.pairing.ui

import androidx.lifecycle.viewModelScope
import app.entity.GpsBufferEntity
import app.liveness.CabOutbox
import app.liveness.ConnectivityMonitor
import app.liveness.SourceHolder
import app.liveness.loopUntil
import app.network.CabNetwork
import dto.DeviceUnpairedDto
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfflineBannerTest {
    @Test
    fun bannerCountsQueuedActionsAndUnsentFixes() = CabNetwork().use { net ->
        val cab = CabOutbox(net)
        val dao = net.db.getCodeDao()
        cab.queue("device.unpaired", DeviceUnpairedDto.Companion.serializer(), DeviceUnpairedDto("dev-1", "mine-1", "eq-cam-101", "CAM-101", "2026-01-05T09:00:00Z", "gear_unpair", null, null))
        runBlocking {
            dao.insert(GpsBufferEntity(0, "CAM-101", "eq-cam-101", -23.6, -70.4, null, 4f, 12f, null, 10L, "gps", 9, null, null, false, null, 10L, null, null))
            // A second fix, at time 20, so the buffer holds two rows.
            dao.insert(GpsBufferEntity(0, "CAM-101", "eq-cam-101", -23.6, -70.4, null, 4f, 12f, null, 20L, "gps", 9, null, null, false, null, 20L, null, null))
        }
        val vm = GpsBufferViewModel(ConnectivityMonitor(net.context), cab.outbox, SourceHolder(dao))
        // The collector runs in the model's own scope, so it stops when the model does.
        vm.viewModelScope.launch { vm.uiState.collect {} }
        val state = { vm.uiState.value as OfflineUiState }
        // loopUntil's result is not checked here; on timeout the assert after it reports the
        // counts found.
        loopUntil { state().bufferEvents == 1 && state().bufferGps == 2 }
        assertEquals(1 to 2, state().let { it.bufferEvents to it.bufferGps })
    }
}
