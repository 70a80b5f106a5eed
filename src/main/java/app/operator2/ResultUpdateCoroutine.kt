/*
 * Loads the outbox summary and stores it as the maintenance panel's parked value, but only while
 * that panel is visible. A failed load stores null, and cancellation is rethrown.
 */
package app.operator2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

public class ResultUpdateCoroutine(
    private val viewModel: PairingViewModel
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(scope: CoroutineScope) {
            val r = runCatching { viewModel.loadOutboxSummary() }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull()
            viewModel.stateFlow.update { state ->
                val pick = state.maintenance
                if (pick.visible) state.copy(maintenance = pick.copy(parked = r)) else state
            }
    }
}
