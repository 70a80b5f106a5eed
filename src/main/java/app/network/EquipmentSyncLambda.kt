/*
 * Runs one of three jobs chosen by kind and casts target to the type that job needs, so a
 * mismatched target throws ClassCastException.
 */
package app.network

import app.data.edit
import app.pairing.PairingCacheClear
import app.pairing.PairingTeardown
import app.pairing.WifiNetworkClear
import kotlinx.coroutines.withContext

internal class EquipmentSyncLambda(
    private val kind: Int,
    private val target: Any,
) {
    suspend operator fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val owner = target as CurrentCodeRepository3
                // Kind 0 overwrites the cached code preference with the codec's empty value, then
                // removes the crypto entry.
                owner.dataStore.edit { preferences ->
                    preferences[CurrentCodePreferenceKeys.CODE] = EncryptedCacheCodec.EMPTY_VALUE
                }
                owner.crypto.remove("fenrotec_equipment_current_code")
                Unit
            }
            1 -> {
                val teardown = target as PairingTeardown
                // The pairing cache is cleared before the Wi-Fi store, each on its own store's
                // scope.
                withContext(teardown.pairingStore.scope) {
                    PairingCacheClear(teardown.pairingStore).clear()
                }
                withContext(teardown.wifiNetworkStore.scope) {
                    WifiNetworkClear(teardown.wifiNetworkStore).clear()
                }
                Unit
            }
            else -> {
                // Any other kind returns the sync result itself.
                val route = target as StoreSyncTask
                route.sync()
            }
        }
    }
}
