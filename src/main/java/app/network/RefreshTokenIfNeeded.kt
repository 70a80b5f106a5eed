package app.network

import app.network.CycleRepository.RefreshResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

/**
 * Refreshes the catalog for the paired mine under the mutex; skipped when there is no
 * pairing, no session token or no connectivity.
 */
suspend fun CycleRepository.refreshTokenIfNeeded(): RefreshResult {
    // Each precondition returns SKIPPED without taking the mutex, so skipped calls never wait on a
    // running refresh.
    val mineId = pairingStore.getLastBlob()?.mineId ?: return RefreshResult.SKIPPED
    sessionStore.accessToken ?: return RefreshResult.SKIPPED
    if (!connectivityMonitor.isOnline.first()) return RefreshResult.SKIPPED
    // The mutex serialises refreshes so two catalog writes for the mine never interleave.
    return mutex.withLock {
        refresh(mineId)
    }
}
