/*
 * Prunes crash and session logs older than 30 days and derives a 7-day crash-free percentage from
 * their counts, with all times taken from the injected time source.
 */
package app.analytics

import app.data.dao.MessageDao
import app.time.TimeSource
import kotlinx.coroutines.CoroutineDispatcher

class LogRepository(
    internal val database: MessageDao,
    internal val timeSource: TimeSource,
    internal val scope: CoroutineDispatcher,
) {
       suspend fun pruneOldLogs() {
        // Both log tables are pruned against this one cutoff.
        val cutoff = timeSource.currentTimeMillis() - RETENTION_30D_MS
        database.deleteCrashLogsBefore(cutoff)
        database.deleteSessionLogsBefore(cutoff)
    }

    /**
     * Compute crash-free-session rate from session_log vs crash_log over the
     * last 7 days. The percentage is null when no sessions exist.
     */
       suspend fun computeCrashFreeRate(): CrashFreeStats {
        val since = timeSource.currentTimeMillis() - 7 * 24 * 60 * 60 * 1_000L
        val sessions = database.countSessionLogsSince(since)
    
        val crashes = database.countCrashLogsSince(since)
        // Zero sessions would divide by zero, so the percentage is null.
        if (sessions == 0) return CrashFreeStats(null, 0, crashes)
        // For example, 10 sessions and 2 crashes give 0.8, reported as 80.0; more crashes than
        // sessions clamps to 0.
        val rate = (1.0 - crashes.toDouble() / sessions.toDouble()).coerceIn(0.0, 1.0)
        return CrashFreeStats(rate * 100.0, sessions, crashes)
    }

    private companion object {
        private const val RETENTION_30D_MS: Long = 30L * 24 * 60 * 60 * 1_000
    }
}
