package app.fuel

import fueling.FuelingRequest
import fueling.StartFuelingAction

/**
 * Despite its name, runs a StartFuelingAction exclusively through the recorder.
 */
internal suspend fun FuelTruckViewModel.stopFuelingJob(fuelingRequest: FuelingRequest) =
    recorder.runExclusive(StartFuelingAction(fuelingRequest = fuelingRequest, repository = recorder))
