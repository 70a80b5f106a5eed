package app.network

import kotlinx.coroutines.sync.withLock

/**
 * Refreshes the catalog for the paired mine under the mutex; skipped when there is no
 * pairing, no session token or no connectivity.
 */
suspend fun CycleRepository.refreshTokenIfNeeded(): RefreshResult {
    // Each precondition returns SKIPPED without taking the mutex, so skipped calls never wait on a
    // running refresh.
    val mineId = pairingStore.readPairing()?.mineId ?: return RefreshResult.SKIPPED
    sessionStore.sessionToken ?: return RefreshResult.SKIPPED
    if (!connectivityMonitor.isOnline()) return RefreshResult.SKIPPED
    // The mutex serialises refreshes so two catalog writes for the mine never interleave.
    return mutex.withLock {
        refreshCatalog(mineId)
    }
}
