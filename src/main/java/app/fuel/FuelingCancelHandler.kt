package app.fuel

import fueling.CancelledOutcome
import fueling.FuelingOutcome
import io.fenrotec.cab.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** Cancelled -- waits for the cancel write, then closes the act and reports the cancellation. */
private suspend fun FuelTruckViewModel.closeFueling(
    session: FuelOpenView,
    fueling: FuelAct?,
    closingTimestamp: Long,
    cancelWrite: Deferred<FuelingOutcome>,
) {
    val close = writeFuel { cancelWrite.await() }
    // Any other result goes to retryWrite, and the act stays open.
    if (close !is CancelledOutcome) {
        retryWrite(close, "cancel", closingTimestamp)
        return
    }
    // The act is closed at the same closing timestamp used for any retry.
    onActClosed(session.fuelingId, fueling, closingTimestamp)
    logEvent("fueling_cancelled", "kind" to session.kind)
    host.showMessage(R.string.fuel_notice_money_code_cancelled)
}

/** [closeFueling] as the cancel confirm launches it in the UI scope, after [RecordTimedEvent] in the app scope. */
class FuelingCancelHandler(
    private val viewModel: FuelTruckViewModel,
    private val session: FuelOpenView,
    private val fueling: FuelAct?,
    private val closingTimestamp: Long,
    private val cancelWrite: G5.C_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.closeFueling(session, fueling, closingTimestamp, cancelWrite as Deferred<FuelingOutcome>)
}
