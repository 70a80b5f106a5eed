/*
 * Delegates to pollTargets, passing the given delay in milliseconds unchanged.
 */
package app.fuel

internal suspend fun FuelTruckViewModel.delayedPollJob(delayMillis: Long) {
    pollTargets(delayMillis)
}
