/*
 * Reports a fuel adjustment once its write settles. submitFuelAdjustment awaits the deferred write
 * through writeFuel. Any result other than OK is logged, shown as a reject message, and the
 * function returns. On success it clears the adjustment from the fuel layer state, logs the event
 * and shows a notice picked by type, filled with the formatted litres. FuelAdjustmentHandler holds
 * those arguments and runs the same call as a suspend lambda on a CoroutineScope.
 */
package app.fuel

import android.util.Log
import app.operator2.TextRef
import fueling.FuelingOutcome
import fueling.OK
import fueling.RejectedResult
import io.fenrotec.cab.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.update

/** Wait for the adjustment write, then report it or its failure. */
internal suspend fun FuelTruckViewModel.submitFuelAdjustment(
    type: String,
    litres: Double,
    adjustmentWrite: Deferred<FuelingOutcome>,
) {
    val submitResult = writeFuel { adjustmentWrite.await() }
    if (submitResult != OK) {
        // Only a RejectedResult names a reason; any other failure is logged as "error".
        Log.w("FuelTruck", "fuel adjustment not written: ${(submitResult as? RejectedResult)?.reason?.name ?: "error"}")
        host.showMessage(rejectMessage(submitResult))
        return
    }
    state.update { (it as FuelLayerState?)?.copy(adjustment = null) }
    logEvent("fuel_adjustment_recorded", "type" to type)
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

/** [submitFuelAdjustment] as the adjustment confirm launches it in the UI scope, after [FuelAdjustmentSave]. */
class FuelAdjustmentHandler(
    private val viewModel: FuelTruckViewModel,
    private val type: String,
    private val litres: Double,
    private val adjustmentWrite: G5.C_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.submitFuelAdjustment(type, litres, adjustmentWrite as Deferred<FuelingOutcome>)
}
