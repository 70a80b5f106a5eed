package app.network

import app.backoff.JitterSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits for the larger of the jitter and the rest of the 30 s interval since the last
 * refresh, then runs the refresh. The base and the in-flight flag reset once the wait
 * ends, also when it fails.
 */
suspend fun CycleRepository.throttledRefresh() {
    try {
        val jitter = JitterSource().nextDelayMillis()
        val required =
            lastRefreshMillis
                ?.let { base -> (base + 30_000L - System.currentTimeMillis()).coerceIn(0L, 30_000L) }
                ?: 0L
        // Example: last refresh 10 s ago, jitter 2 s, so required is 20 s and the wait is 20 s.
        val wait = maxOf(jitter, required)
        delay(wait)
    } finally {
        // Set even when the delay is cancelled; a cancelled wait still counts as a refresh for
        // throttling, though no refresh runs.
        lastRefreshMillis = System.currentTimeMillis()
        refreshing.set(false)
    }
    withContext(ioDispatcher) {
        refreshTokenIfNeeded()
    }
}
