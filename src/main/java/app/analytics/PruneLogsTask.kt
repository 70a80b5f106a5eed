package app.analytics

/** Prunes old log entries; failures are ignored. */
internal data class PruneLogsTask(val repository: LogRepository) {
    suspend operator fun invoke() {
        // Prune errors are swallowed so a failed cleanup never reaches the caller.
        runCatching { repository.pruneOldLogs() }
    }
}
