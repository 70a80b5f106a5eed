/*
 * Hands the new networks and the previously stored ones to the provisioner, then stores the new
 * list for the mine and reports how many it holds.
 */
package app.network

import app.equipment.WifiNetworkCredential
import kotlinx.coroutines.CoroutineScope

/**
 * Offers [networks] to the system in place of the ones offered before and saves them as the
 * networks of [mineId]. Callers hold the pairing transition lock.
 */
internal suspend fun WifiNetworkRepository.replaceNetworks(
    mineId: String,
    networks: List<WifiNetworkCredential>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
): WifiSyncResult {
    // load() runs before replace, so the provisioner still sees the networks that were offered
    // before.
    wifiProvisioner.provision(networks, wifiNetworkStore.load())
    wifiNetworkStore.replace(mineId, networks)
    return WifiSynced(networks.size)
}
