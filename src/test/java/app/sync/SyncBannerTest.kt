/*
 * Checks that SyncStatusViewModel shows its banner, with the pending count as text, while sends
 * fail and actions are queued, and hides it after the next attempt. A collector runs in the
 * model's scope, and each check waits for the banner's visibility to change.
 */
package app.sync

import androidx.lifecycle.viewModelScope
import app.liveness.CabOutbox
import app.liveness.loopUntil
import app.network.CabNetwork
import dto.DeviceUnpairedDto
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncBannerTest {
    @Test
    fun bannerShowsWhileSendsFailWithActionsQueued() = CabNetwork().use { net ->
        val cab = CabOutbox(net)
        val vm = SyncStatusViewModel(cab.outbox, cab.store)
        vm.viewModelScope.launch { vm.bannerState.collect {} }
        // Waits until visible matches, then returns the state; on timeout it returns whatever
        // state is there, and the asserts catch it.
        fun awaitBanner(visible: Boolean): SyncBannerState {
            loopUntil { vm.bannerState.value.visible == visible }
            return vm.bannerState.value
        }

        // runSyncAttempt(true) runs before the action is queued and runSyncAttempt(false) after
        // it; in between, the banner shows pending text 1.
        runBlocking { cab.store.runSyncAttempt(true) }
        cab.queue("device.unpaired", DeviceUnpairedDto.Companion.serializer(), DeviceUnpairedDto("dev-1", "mine-1", "eq-cam-101", "CAM-101", "2026-01-05T09:00:00Z", "gear_unpair", null, null))
        assertEquals("1", awaitBanner(true).pendingText)

        runBlocking { cab.store.runSyncAttempt(false) }
        assertFalse(awaitBanner(false).visible)
    }
}
