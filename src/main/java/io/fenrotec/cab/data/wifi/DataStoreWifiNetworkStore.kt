/*
 * Stores the Wi-Fi networks pushed for one mine and reads them back. replace writes the mine id
 * and the JSON list in one edit, and load decodes the list into WifiNetworkCredential values.
 * onPairingChanged clears both keys when the pairing is gone or names a different mine, so one
 * mine's networks are not kept after pairing to another.
 */
package io.fenrotec.cab.data.wifi

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.equipment.DevicePairing
import app.equipment.WifiNetworkCredential
import app.equipment.WifiSecurity
import app.wifi.WifiNetworkStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import wifi.WifiNetworkEntrySerializer

/**
 * [WifiNetworkStore] in a DataStore: the mine id under `wifi_networks_mine_id` and the networks as a
 * JSON list of [WifiNetworkEntry] under `wifi_networks`.
 */
class DataStoreWifiNetworkStore(
    @JvmField val dataStore: DataStore<Preferences>,
    private val json: Json,
    override val scope: CoroutineDispatcher,
) : WifiNetworkStore {
    /** One saved network; the security is kept by its name. */
    class WifiNetworkEntry(val ssid: String, val security: String, val password: String?, val hidden: Boolean)

    override suspend fun load(): List<WifiNetworkCredential> {
        /**
         * With no saved list the result is empty and no JSON is parsed. A stored string that is
         * not a valid list makes decodeFromString throw, and load fails with it.
         */
        val text = dataStore.data.first()[NETWORKS] ?: return emptyList()
        // An entry whose security this version doesn't know is skipped.
        return json.decodeFromString(ListSerializer(WifiNetworkEntrySerializer), text).mapNotNull { entry ->
            WifiSecurity.entries.firstOrNull { it.name == entry.security }
                ?.let { WifiNetworkCredential(entry.ssid, it, entry.password, entry.hidden) }
        }
    }

    override suspend fun replace(mineId: String, networks: List<WifiNetworkCredential>) {
        // Security is stored by enum name, and load matches it back against entries. Saved entries
        // whose name no longer matches any constant are dropped when loaded.
        val entries = networks.map { WifiNetworkEntry(it.ssid, it.security.name, it.password, it.hidden) }
        // Both keys change in one atomic edit, so a reader never sees new networks paired with the
        // old mine id.
        dataStore.edit {
            it[MINE_ID] = mineId
            it[NETWORKS] = json.encodeToString(ListSerializer(WifiNetworkEntrySerializer), entries)
        }
    }

    override suspend fun onPairingChanged(pairing: DevicePairing?) {
        // A stored id of "A" with a pairing for "A" keeps everything. A stored "A" with a pairing
        // for "B", no stored id at all, or a null pairing all clear the store.
        if (pairing == null || dataStore.data.first()[MINE_ID] != pairing.mineId) clear()
    }

    override suspend fun clear() {
        dataStore.edit {
            // Removing a key that is absent does nothing, so clear on an empty store changes
            // nothing.
            it.remove(MINE_ID)
            it.remove(NETWORKS)
        }
    }

    companion object {
        @JvmField val MINE_ID = stringPreferencesKey("wifi_networks_mine_id")
        @JvmField val NETWORKS = stringPreferencesKey("wifi_networks")
    }
}
