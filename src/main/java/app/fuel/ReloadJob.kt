/*
 * Delegates directly to refreshFuelState and adds no steps of its own.
 */
package app.fuel

internal suspend fun FuelTruckViewModel.reloadJob() {
    refreshFuelState()
}
