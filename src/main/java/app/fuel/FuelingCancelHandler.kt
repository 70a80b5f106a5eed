package app.fuel

import kotlinx.coroutines.Deferred

/** Cancelled -- waits for the cancel write, then closes the act and reports the cancellation. */
private suspend fun FuelTruckViewModel.closeFueling(
    session: FuelingSession,
    fueling: ActState?,
    closingTimestamp: Long,
    cancelWrite: Deferred<OperatorFuelClient.WriteResult>,
) {
    val close = awaitWrite { cancelWrite.await() }
    // Any other result goes to retryWrite, and the act stays open.
    if (close !is OperatorFuelClient.FuelingCancelled) {
        retryWrite(close, "cancel", closingTimestamp)
        return
    }
    // The act is closed at the same closing timestamp used for any retry.
    onActClosed(session.fuelingId, fueling, closingTimestamp)
    logEvent("fueling_cancelled", "kind" to session.kind)
    host.showMessage(R.string.fuel_notice_money_code_cancelled)
}
