package app.fuel

import fueling.submitFuelAdjustment

/** Save a fuel adjustment of [litres] with its [type] and [note] (the direction). */
internal suspend fun FuelTruckViewModel.recordAdjustment(
    adjustment: FuelAdjustmentState,
    type: String,
    note: String,
    litres: Double,
) = recorder.submitFuelAdjustment(
    requestId = adjustment.adjustmentId,
    timestamp = now(),
    adjustmentType = type,
    direction = note,
    liters = litres,
)

/** [recordAdjustment] as the adjustment confirm runs it in the app scope (`async(appScope, FuelAdjustmentSave(…))`). */
class FuelAdjustmentSave(
    private val viewModel: FuelTruckViewModel,
    private val adjustment: FuelAdjustmentState,
    private val type: String,
    private val note: String,
    private val litres: Double,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = viewModel.recordAdjustment(adjustment, type, note, litres)
}
