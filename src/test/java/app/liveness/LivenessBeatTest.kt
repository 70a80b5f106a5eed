/*
 * Holds the waiting helpers the other tests share, the setup that puts the device online, and a
 * test of LivenessTicker2. Its gate opens, and a beat with the paired machine and mine reaches the
 * server, once the tablet is online, signed in and paired; the gate closes when the session ends.
 * The waits poll on real time because the work runs on other threads.
 */
package app.liveness

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network.CabNetwork
import app.operator.SessionEndCause
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * How long a test waits for work on real threads (the server stand-in, IO, WorkManager): a bound in time, not in
 * rounds, and wide, since other builds share the machine's cores; a condition that holds returns at once.
 */
const val WAIT_MILLIS = 60_000L

/** Waits (up to [WAIT_MILLIS]) until [done] holds. */
fun awaitThat(what: String, done: () -> Boolean) = check(within { done() }) { "timed out waiting for $what" }

/** Whether [done] holds within [WAIT_MILLIS], running the main looper's due tasks before each look. */
fun loopUntil(done: () -> Boolean) = within { ShadowLooper.idleMainLooper(); done() }

/**
 * Looks at done every 10 ms until it holds or WAIT_MILLIS has passed. The check comes before the
 * deadline test, so a condition that is already true returns at once.
 */
private fun within(done: () -> Boolean): Boolean {
    // 60,000 ms times 1,000,000 puts the deadline 6 × 10^10 ns ahead.
    val until = System.nanoTime() + WAIT_MILLIS * 1_000_000
    while (!done()) {
        // Comparing the difference with zero, rather than the two values with each other, keeps
        // the test right even if nanoTime wraps.
        if (System.nanoTime() - until > 0) return false
        Thread.sleep(10)
    }
    return true
}

/** Gives the device's active network validated internet over Wi-Fi, as Robolectric's shadows allow. */
fun online(context: Context) {
    val cm = context.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    // The capabilities apply to whichever network the shadow reports as active.
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

@RunWith(RobolectricTestRunner::class)
class LivenessBeatTest {
    @Test
    fun aBeatGoesAsTheGateOpensAndTheGateClosesWithTheSession() = CabNetwork().use { net ->
        // The app's ticker, started with the app, follows the tablet's pairing and session.
        val ticker = net.graph.livenessTickerProvider.get() as LivenessTicker2
        online(net.context)
        CabOutbox(net)
        // The beat goes out once CabOutbox has signed in and paired.
        awaitThat("a beat") { net.server.livenessBeats.isNotEmpty() }
        assertEquals(OpenSignal("eq-cam-101", "mine-1"), ticker.snapshot)
        assertEquals("eq-cam-101" to "mine-1", net.server.livenessBeats.first().let { it.equipmentId to it.mineId })

        // Ending the session alone must close the gate; the pairing stays.
        net.sessionStore.endSession(SessionEndCause.Indeterminate)
        // The closed snapshot carries the reason it closed.
        awaitThat("the gate to close") { ticker.snapshot == ClosedSignal("no active session") }
    }
}
