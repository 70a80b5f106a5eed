package app.fuel

import android.util.Log
import app.operator2.TextRef
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update

/** Wait for the adjustment write, then report it or its failure. */
private suspend fun FuelTruckViewModel.submitFuelAdjustment(
    type: String,
    litres: Double,
    adjustmentWrite: Deferred<OperatorFuelClient.WriteResult>,
) {
    val submitResult = awaitWrite { adjustmentWrite.await() }
    // Only AdjustmentSaved counts as success; any other result keeps the adjustment flag set.
    if (submitResult != OperatorFuelClient.AdjustmentSaved) {
        // The log line gives the rejection status name, or "error" for results that carry none.
        Log.w("FuelTruck", "fuel adjustment not written: ${(submitResult as? OperatorFuelClient.RejectedResult)?.status?.name ?: "error"}")
        host.showMessage(errorMessageRes(submitResult))
        return
    }
    // The adjustment flag is cleared only after a saved write.
    state.update { it?.copy(adjustment = false) }
    logEvent("fuel_adjustment_recorded", "type" to type)
    // Unknown types get the generic notice, which still shows the litres.
    host.showMessage(
        when (type) {
            "return_to_station" ->
                R.string.fuel_notice_return_to_station
            "drain" -> R.string.fuel_notice_refund_drain
            else -> R.string.fuel_notice_adjustment_recorded
        },
        listOf(TextRef(FuelFormat.formatLiters(litres))),
    )
}
