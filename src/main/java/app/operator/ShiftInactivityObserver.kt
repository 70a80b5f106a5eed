package app.operator

import logging.ErrorLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Runs [ShiftInactivityChecker] every five minutes until cancelled or until a
 * check fails.
 */
class ShiftInactivityObserver(
    private val shiftInactivityCheck: ShiftInactivityChecker
) {
    suspend fun observe() {
        try {
            while (true) {
                // The delay comes first, so the first check runs five minutes after start, not at
                // once.
                delay(300_000L)
                shiftInactivityCheck.checkInactivity()
            }
        } catch (e: CancellationException) {
            // Scope shutdown — normal lifecycle end, not a failure.
            throw e
        } catch (e: Exception) {
            // Any other exception ends the loop for good. Nothing here restarts the observer.
            ErrorLogger.logError(e, "shift-inactivity observer stopped on error: ", "ShiftInactivity")
        }
    }
}
