/*
 * Connects the two server streams for a claimed equipment over a stream client derived from the
 * app's OkHttp client, each with a token preflight that can renew the session first. Each flow
 * triggers the server from its own CONNECTED event. On the messaging stream, that adds a dispatch
 * message, which must come back as MESSAGE_CHANGED. On the device stream, that unpairs the
 * equipment, which must arrive as DEVICE_UNPAIRED. withTimeout bounds each wait to WAIT_MILLIS, so
 * a silent stream fails instead of hanging.
 */
package app.network

import app.api.DevicePairingApi
import app.auth.BootstrapStaleness
import app.auth.RenewalGuard
import app.backoff.JitterSource
import app.di.NetworkModule
import app.di.NoOpHandler
import app.liveness.WAIT_MILLIS
import device.signal.ConnectionState
import device.signal.DeviceConnectionState
import device.signal.DeviceStreamHost
import device.signal.MessagingStream
import device.signal.StateNudge
import device.signal.TokenPreflight
import device.signal.changes
import device.signal.nudges
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamsTest {
    @Test
    fun theStreamsDeliverWhatTheServerSends() = CabNetwork().use { net ->
        net.signIn()
        // Claims the equipment on the server first; the device stream's unpair event below acts on
        // this claim.
        runBlocking { DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1") }
        val preflight = TokenPreflight(
            net.sessionStore,
            RenewalGuard(net.rotator, net.sessionStore, BootstrapStaleness(net.dataStore("auth_state"))),
            T5.c_2(net.json),
            NoOpHandler(),
        )
        val client = W5.y_2(NetworkModule.provideStreamClient(net.client))
        val scope = G5.s_2.of(net.scope)

        val messages = MessagingStream(client, scope, preflight, JitterSource()).changes("eq-cam-101")
            .onEach { if (it == ConnectionState.CONNECTED) net.server.addDispatchMessage("eq-cam-101", "Cargar en pala 1") }
        assertEquals(
            listOf(ConnectionState.CONNECTED, ConnectionState.MESSAGE_CHANGED),
            runBlocking { withTimeout(WAIT_MILLIS) { messages.take(2).toList() } },
        )

        val nudges = DeviceStreamHost(client, scope, preflight, JitterSource()).nudges()
            .onEach { if (it == StateNudge(DeviceConnectionState.CONNECTED)) net.server.unpair("eq-cam-101") }
        assertEquals(
            StateNudge(DeviceConnectionState.DEVICE_UNPAIRED),
            runBlocking { withTimeout(WAIT_MILLIS) { nudges.take(2).toList() } }.last(),
        )
    }
}
