/*
 * Runs a SessionRefresher for the chosen target's equipment id on the coroutine context of the
 * repository observer. ClearRequestJob wraps this as a suspend lambda that takes a scope, and its
 * completion argument is ignored.
 */
package app.fuel

import fueling.FuelTargetsRepository
import fueling.SessionRefresher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal suspend fun FuelTruckViewModel.clearRequestJob(request: FuelTargetOption) {
    try {
        // A failed cast of targets is caught by the silent handler below, the same as a failed
        // refresh.
        val repository = targets as FuelTargetsRepository
        withContext(repository.observer.coroutineContext) { SessionRefresher(repository, request.equipmentId)(this) }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the launching scope can stop, and every other exception is
        // dropped.
        throw e
    } catch (_: Exception) {
    }
}

/** [clearRequestJob] as the picker launches it (`launch(uiScope, ClearRequestJob(viewModel, option, null))`). */
class ClearRequestJob(
    private val viewModel: FuelTruckViewModel,
    private val request: FuelTargetOption,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearRequestJob(request)
}
