package app.wifi

import app.equipment.DevicePairing
import app.equipment.WifiNetworkCredential
import kotlinx.coroutines.CoroutineDispatcher

/** The Wi-Fi networks of the paired mine, as last provisioned (`DataStoreWifiNetworkStore`). */
interface WifiNetworkStore {
    /** The dispatcher its callers switch to before touching the store. */
    val scope: CoroutineDispatcher

    /** The networks saved last, empty when none are. */
    suspend fun load(): List<WifiNetworkCredential>

    /** Keeps [networks] as the networks of [mineId], replacing those saved before. */
    suspend fun replace(mineId: String, networks: List<WifiNetworkCredential>)

    /** Forgets the saved networks unless they belong to the mine of [pairing] (null: unpaired). */
    suspend fun onPairingChanged(pairing: DevicePairing?)

    /** Forgets the saved networks. */
    suspend fun clear()
}
