/*
 * Runs a StartFuelingAction for the request inside the recorder's exclusive run.
 */
package app.fuel

import fueling.FuelingStartRequest
import fueling.StartFuelingAction

internal suspend fun FuelTruckViewModel.stopFuelingJob(fuelingRequest: FuelingStartRequest) =
    recorder.runExclusive(StartFuelingAction(fuelingRequest, recorder))
