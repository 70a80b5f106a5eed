package app.fuel

/** Refresh the pollable fill targets at the current time. */
internal suspend fun FuelTruckViewModel.pollFillTargets() {
    // Polls at the wall-clock time taken when this call is made.
    pollTargets(System.currentTimeMillis())
}
