package app.fuel

/** Refresh the pollable fill targets at [timestamp], then invalidate the limit. */
internal suspend fun FuelTruckViewModel.absorbPendingDraw(timestamp: Long) {
    // Targets are polled before the limit is invalidated.
    pollTargets(timestamp)
    invalidateLimit()
}
