package app.fuel

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** After a short pause, wait for [write] and the running write job, then clear the finishing flag. */
private suspend fun FuelTruckViewModel.clearFinishing(write: Deferred<*>) {
    // The flag stays set for at least two seconds, even when both writes have already finished.
    delay(2000L)
    write.join()
    fuelJob?.join()
    // A null state stays null.
    state.update { (it as FuelLayerState?)?.copy(locked = false) }
}
