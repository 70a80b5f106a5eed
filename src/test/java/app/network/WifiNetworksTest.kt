/*
 * Checks that syncing Wi-Fi networks for the paired mine saves them in a DataStore-backed store
 * and offers them to the system as network suggestions. Pairing the tablet in another mine
 * replaces the earlier networks rather than adding to them. Each sync call runs RegistrySyncJob
 * once on the repository and returns its result, so store and suggestions can be read right after.
 */
package app.network

import android.net.wifi.WifiManager
import app.api.WifiNetworkApi
import app.pairing.PairingTransitionLock
import app.provisioning.WifiProvisioner
import io.fenrotec.cab.data.wifi.DataStoreWifiNetworkStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WifiNetworksTest {
    @Test
    fun theMinesNetworksAreSavedAndOfferedInPlaceOfThoseBefore() = CabNetwork().use { net ->
        val store = DataStoreWifiNetworkStore(net.dataStore("wifi_networks"), net.json, Dispatchers.IO)
        val repo = WifiNetworkRepository(
            net.api<WifiNetworkApi>(), store, WifiProvisioner(net.context), net.pairingStore, PairingTransitionLock(), G5.s_2.of(net.scope),
        )
        val sync = { runBlocking { RegistrySyncJob(repo).invoke(this) } }
        // Reads back what WifiManager now suggests as (SSID, hidden) pairs, so the test checks
        // what the system sees as well as what is stored.
        val offered = { net.context.getSystemService(WifiManager::class.java)!!.networkSuggestions.map { it.ssid to it.isHiddenSsid } }
        net.signIn()
        // Not paired: nothing to sync.
        assertEquals(WifiSyncFailed, sync())

        // The WEP network of mine-1 has a security the cab can't set up: it is left out.
        net.pairIn("mine-1")
        assertEquals(WifiSynced(2), sync())
        assertEquals(listOf("FENRO-CABINAS", "FENRO-TALLER"), runBlocking { store.load() }.map { it.ssid })
        // The suggestions keep the stored order, and the second network carries its hidden flag as
        // true.
        assertEquals(listOf("FENRO-CABINAS" to false, "FENRO-TALLER" to true), offered())

        net.pairIn("mine-2", "eq-cam-201")
        // Pairing in mine-2 with another machine yields one network, and neither the store nor the
        // suggestions keep any of mine-1's entries.
        assertEquals(WifiSynced(1), sync())
        assertEquals(listOf("QA-CABINAS"), runBlocking { store.load() }.map { it.ssid })
        assertEquals(listOf("QA-CABINAS" to false), offered())
    }
}
