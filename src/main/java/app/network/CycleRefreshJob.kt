package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs cycle catalog refreshes of [repository] in [ioScope] without blocking the caller. */
internal class CycleRefreshJob(private val repository: CycleRepository, private val ioScope: CoroutineScope) {
    /** Fire-and-forget refresh of the cycle catalog of [tenantId]. */
    fun refreshInBackground(tenantId: String) {
        // Errors and results are not returned to the caller; a failed refresh only leaves the
        // cache as it was.
        ioScope.launch(Dispatchers.IO) {
            // This path calls the repository refresh directly, so it skips the online check, the
            // throttle and the lock.
            refresh(tenantId)
        }
    }

    /** Suspending cycle refresh of [tenantId]. */
    suspend fun refresh(tenantId: String) = repository.refresh(tenantId)
}
