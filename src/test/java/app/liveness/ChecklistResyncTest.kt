/*
 * Checks when ChecklistSync fetches the paired machine's checklist again. A tablet that is paired
 * but signed out skips the fetch, a signed-in one refreshes, and a stopped server makes it fail.
 * The network is given the internet capability first.
 */
package app.liveness

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network.CabNetwork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ChecklistResyncTest {
    @Test
    fun thePairedMachinesChecklistIsFetchedAgainOnlyWhileSignedIn() = CabNetwork().use { net ->
        val cm = net.context.getSystemService(ConnectivityManager::class.java)!!
        // Only internet is set here; online() in LivenessBeatTest also adds validated and Wi-Fi.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val sync = net.graph.checklistSyncProvider.get() as ChecklistSync
        net.pairIn("mine-1")
        // The tablet is paired but not signed in, so no fetch happens.
        assertEquals(ResyncOutcome.SKIPPED, runBlocking { sync.resync() })
        net.signIn()
        assertEquals(ResyncOutcome.REFRESHED, runBlocking { sync.resync() })
        net.server.stop()
        // Stopping the server turns the same call into FAILED rather than an exception.
        assertEquals(ResyncOutcome.FAILED, runBlocking { sync.resync() })
    }
}
