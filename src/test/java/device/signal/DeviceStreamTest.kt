/*
 * Checks that an unpair made on the server reaches a signed-in, paired tablet over its device
 * stream and clears the pairing stored on the device.
 */
package device.signal

import app.liveness.CabOutbox
import app.liveness.awaitThat
import app.network.CabNetwork
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class DeviceStreamTest {
    @Test
    fun aTabletUnpairedOnTheServerDropsItsPairing() = CabNetwork().use { net ->
        // Signed in and paired: the app's start opens the device stream, whose first signal is CONNECTED.
        CabOutbox(net)
        awaitThat("the device stream") { ShadowLog.getLogsForTag("DeviceSignal").any { it.msg == "device signal: CONNECTED" } }

        net.server.unpair("eq-cam-101")
        // getLastBlob suspends, so the poll wraps it in runBlocking; a null result means the
        // pairing store no longer holds a pairing.
        awaitThat("the pairing to go") { runBlocking { net.pairingStore.getLastBlob() } == null }
    }
}
