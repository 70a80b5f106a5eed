package app.network

import java.util.concurrent.CancellationException
import logging.ErrorLogger

/**
 * Store a current-code note for [userId] and [codeValue]. Nothing is stored when either is blank;
 * failures other than cancellation are logged and swallowed.
 */
suspend fun FuelingInsert(
    userId: String, codeValue: String, repository: CurrentCodeLocalSource, timestamp: Long, note: String?,
) {
    // Both ids are required; a blank one skips the insert without logging.
    if (userId.isBlank() || codeValue.isBlank()) return

    try {
        repository.updateCurrentCode { it.copy(local = LocalRecord(timestamp, userId, codeValue, note)) }
    } catch (e: CancellationException) {
        // Cancellation is an Exception too, so it must be rethrown before the catch-all swallows
        // it.
        throw e
    } catch (t: Exception) {
        ErrorLogger.logError(t, "current-code note failed: ", "CurrentCode")
    }
}
