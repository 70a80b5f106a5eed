/*
 * Fetches the kiosk exit PIN for the paired mine, stores it in the pairing blob and broadcasts it
 * through CodeAnnouncer. The test reads the PIN extra of the last broadcast intent from
 * Robolectric's shadow application. Unpaired, the refresh returns CodeUnavailable. After the
 * server stops, the refresh also returns CodeUnavailable, but it announces the stored PIN again.
 */
package app.network

import android.app.Application
import app.api.KioskConfigApi
import app.kiosk.CodeAnnouncer
import app.pairing.PairingStore
import app.pairing.PairingTransitionLock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KioskPinTest {
    @Test
    fun theMinesExitPinIsStoredInThePairingAndAnnouncedToTheKeeper() = CabNetwork().use { net ->
        val repo = CurrentCodeRepository2(net.api<KioskConfigApi>(), net.pairingStore, PairingTransitionLock(), CodeAnnouncer(net.context), net.scope)
        // Reads the PIN extra of the most recent broadcast; last throws when nothing was
        // broadcast, which fails the test.
        val announced = { shadowOf(net.context as Application).broadcastIntents.last().getStringExtra(CodeAnnouncer.EXTRA_PIN) }
        net.signIn()
        // Not paired: no call, nothing announced.
        assertEquals(CodeUnavailable, runBlocking { repo.refreshCurrentCode() })

        net.pairIn("mine-1")
        assertEquals(PairingGranted(true), runBlocking { repo.refreshCurrentCode() })
        assertEquals("2468", runBlocking { (net.pairingStore as PairingStore).getLastBlob() }?.kioskExitPin)
        assertEquals("2468", announced())

        // The server gone, the stored PIN is announced again.
        net.server.stop()
        // Clearing the recorded broadcasts means the later check can only pass on a new
        // announcement, not on the earlier one.
        shadowOf(net.context as Application).clearBroadcastIntents()
        assertEquals(CodeUnavailable, runBlocking { repo.refreshCurrentCode() })
        assertEquals("2468", announced())
    }
}
