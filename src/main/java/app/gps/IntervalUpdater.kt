/*
 * Saves the new interval on the view model, then starts a repository capture for the key's
 * equipment and reports back when it finishes.
 */
package app.gps

class IntervalUpdater(
    private val manager: GpsCaptureViewModel,
    private val request: CaptureKey,
) {

    suspend fun run(intervalMillis: Long) {
        manager.currentIntervalMillis = intervalMillis
        manager.gpsCaptureRepository.capture(intervalMillis, request.equipmentId, request.equipmentTag) {
            manager.onCaptureFinished(request)
        }
    }
}
