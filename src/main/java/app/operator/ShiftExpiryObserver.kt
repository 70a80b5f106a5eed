/*
 * Collects supervisor session states for as long as the calling coroutine runs and hands each one
 * to a SessionEffectDispatcher. Cancellation is rethrown so that it propagates, while any other
 * exception is logged and ends collection.
 */
package app.operator

import logging.ErrorLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class ShiftExpiryObserver(private val dependencies: SessionCoordinator) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val flow = dependencies.sessionStore.stateFlow
            flow.collect(SessionEffectDispatcher(0, dependencies))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.logError(e, "shift-expiry observer stopped on error: ", "ShiftSessionExpiry")
        }
    }
}
