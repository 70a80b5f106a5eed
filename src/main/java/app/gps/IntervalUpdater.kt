package app.gps

class IntervalUpdater(
    private val manager: CycleRefresher,
    private val request: CaptureKey,
) {

    suspend fun run(intervalMillis: Long) {
        // Recorded before capture starts so the current interval is visible while the capture
        // runs.
        manager.currentIntervalMillis = intervalMillis
        manager.captureService.capture(intervalMillis, request.id, request.name) {
            manager.onCaptureFinished(request)
        }
    }
}
