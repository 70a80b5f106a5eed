/*
 * Keeps the keeper's announced Wi-Fi MAC and version in Preferences DataStore under two string
 * keys. handle writes whatever an accepted signal carries, and each read method takes one snapshot
 * of the stored data.
 */
package identity

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The device identity the keeper announced (the Wi-Fi MAC, which the cab cannot read itself, and the keeper's
 * version), read by device health. A value the keeper did not send usably is left as last announced.
 */
class DeviceIdentityStore(private val dataStore: DataStore<Preferences>) {
    suspend fun handle(signal: AcceptedSignal) {
        // Both values are written in one edit, so a reader sees the MAC and version from the same
        // signal together. A signal with both fields null still runs an edit that changes nothing.
        dataStore.edit { prefs ->
            signal.mac?.let { prefs[WIFI_MAC_KEY] = it }
            signal.keeperVersion?.let { prefs[KEEPER_VERSION_KEY] = it }
        }
    }

    /**
     * first() reads the current data once. The result is null until a MAC has been stored.
     */
    suspend fun readWifiMac(): String? = dataStore.data.first()[WIFI_MAC_KEY]

    suspend fun readKeeperVersion(): String? = dataStore.data.first()[KEEPER_VERSION_KEY]

    private companion object {
        val WIFI_MAC_KEY = stringPreferencesKey("device_identity_wifi_mac")
        val KEEPER_VERSION_KEY = stringPreferencesKey("device_identity_keeper_version")
    }
}
