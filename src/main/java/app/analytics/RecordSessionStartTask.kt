package app.analytics

import app.entity.CrashLogEntity

/** Records a crash-log entry stamped with the current time. */
internal data class RecordSessionStartTask(val repository: LogRepository) {
    suspend operator fun invoke() {
        // Each call adds one row to the crash log, which computeCrashFreeRate counts against
        // session rows.
        repository.database.insertCrashLog(CrashLogEntity(repository.timeSource.currentTimeMillis()))
    }
}
