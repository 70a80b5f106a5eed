/*
 * Downloads the Wi-Fi networks for the paired mine and replaces the stored set for that mine while
 * holding the pairing transition lock.
 */
package app.network

import dto.WifiNetworkDto
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

class RegistrySyncJob(
    private val repository: WifiNetworkRepository
) {
    suspend operator fun invoke(scope: CoroutineScope): WifiSyncResult {
        val pairing = repository.pairingStore.getLastBlob() ?: return WifiSyncFailed
        // A missing pairing or a blank mine id fails before any network call is made.
        val mineId = pairing.mineId.takeIf { it.isNotBlank() } ?: return WifiSyncFailed
        
        return try {
            val response = repository.wifiNetworksApi.getWifiNetworks(mineId)
            // 404 is checked before isSuccessful, so it reports not-found rather than a generic
            // failure.
            if (response.code() == 404) return WifiSyncNotFound
            
            val body = response.body()
            if (!response.isSuccessful || body == null) return WifiSyncFailed
            
            // Items that the mapper turns into null are skipped.
            val mappedCredentials = (body.items as List<WifiNetworkDto>).mapNotNull { WifiNetworkRepository.toWifiNetwork(repository, it) }
            
            repository.pairingTransitionLock.withLock {
                repository.replaceNetworks(mineId, mappedCredentials, scope)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            WifiSyncFailed
        }
    }
}
