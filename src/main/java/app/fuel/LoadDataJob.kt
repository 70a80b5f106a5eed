/*
 * Delegates directly to readTargets and adds no work of its own.
 */
package app.fuel

internal suspend fun FuelTruckViewModel.loadDataJob() {
    readTargets()
}
