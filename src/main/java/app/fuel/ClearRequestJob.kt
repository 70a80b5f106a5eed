package app.fuel

import fueling.FuelTargetsRepository
import fueling.SessionRefresher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * Failures other than cancellation are swallowed, so a failed refresh leaves state unchanged
 * without reaching the caller.
 */
internal suspend fun FuelTruckViewModel.clearRequestJob(request: FuelTargetOption) {
    try {
        val repository = targetSource as FuelTargetsRepository
        withContext(repository.scope, SessionRefresher(repository, request.equipmentId))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops when its scope is cancelled.
        throw e
    } catch (_: Exception) {
    }
}
