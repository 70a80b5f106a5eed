package app.analytics

import app.entity.SessionLogEntity

/** Records a session-start marker for crash-free-rate math, then prunes old logs. Failures are ignored. */
internal data class InsertAndPruneTask(val repository: LogRepository) {
    suspend operator fun invoke() {
        runCatching {
            // Inserted before pruning, so a prune failure cannot drop this session marker.
            repository.database.insertSessionLog(
                SessionLogEntity(repository.timeSource.currentTimeMillis()),
            )
            // An insert failure skips pruning, since both steps share one runCatching.
            repository.pruneOldLogs()
        }
    }
}
