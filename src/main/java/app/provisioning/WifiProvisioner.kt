/*
 * Replaces the app's Wi-Fi suggestions. Each credential becomes a WifiNetworkSuggestion, the
 * previous list is withdrawn first and the new list is then added.
 */
package app.provisioning

import android.content.Context
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import app.equipment.WifiNetworkCredential
import app.equipment.WifiSecurity

/**
 * Offers the mine's Wi-Fi networks to the system as network suggestions (Android 10 and later),
 * withdrawing the ones offered before.
 */
class WifiProvisioner(private val context: Context) {
    /** Returns WifiManager's status of the offer, or -1 where suggestions are not available. */
    fun provision(networks: List<WifiNetworkCredential>, previous: List<WifiNetworkCredential>): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return -1
        val wifi = context.getSystemService(WifiManager::class.java) ?: return -1
        // The removal's status is not read; a network that is in both lists is removed and then
        // offered again.
        if (previous.isNotEmpty()) wifi.removeNetworkSuggestions(previous.mapNotNull(::suggestion))
        // Networks whose suggestion fails to build are dropped, so the status covers only those
        // that built.
        return wifi.addNetworkSuggestions(networks.mapNotNull(::suggestion))
    }

    /** The suggestion for one network; null where its passphrase is not one Wi-Fi accepts. */
    private fun suggestion(network: WifiNetworkCredential): WifiNetworkSuggestion? = runCatching {
        val builder = WifiNetworkSuggestion.Builder().setSsid(network.ssid).setIsHiddenSsid(network.hidden)
        when (network.security) {
            // A null password is passed as empty text; if the builder throws, runCatching leaves
            // this network out. Other security types get no passphrase.
            WifiSecurity.WPA2_PSK -> builder.setWpa2Passphrase(network.password.orEmpty())
            WifiSecurity.WPA3_SAE -> builder.setWpa3Passphrase(network.password.orEmpty())
            else -> builder
        }.build()
    }.getOrNull()
}
