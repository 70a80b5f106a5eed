package app.liveness

import kotlinx.coroutines.delay

/**
 * One-shot watchdog re-arm: waits until the sync interval since the last attempt has passed
 * (at least the jitter delay), releases the in-flight claim, then runs a sync pass.
 */
class WatchdogRearmJob(private val owner: CatalogSync) {
    suspend fun run() {
        try {
            val jitter = owner.jitterSource.nextDelayMillis()
            // With the last attempt 10 s ago, remaining is 20 s; an attempt older than 30 s gives
            // 0.
            val remaining = (owner.lastAttemptMillis + 30_000L - owner.timeSource.currentTimeMillis())
                .coerceIn(0L, 30_000L)
            delay(maxOf(jitter, remaining))
        } finally {
            // The in-flight claim is held on this job's behalf; release it even when the
            // wait fails or is cancelled before the pass ever runs.
            owner.inFlight.set(false)
        }
        // Runs only after the claim is released, and not at all if the wait threw.
        owner.runSyncPass(bypassGate = true, watchdog = false)
    }
}
