package app.fuel

/** Save a fuel adjustment of [litres] with its [type] and [note]. */
private suspend fun FuelTruckViewModel.recordAdjustment(
    adjustment: AdjustmentSession,
    type: String,
    note: String,
    litres: Double,
) = recorder.saveAdjustment(
    id = adjustment.adjustmentId,
    timestamp = now(),
    type = type,
    note = note,
    litres = litres,
)
