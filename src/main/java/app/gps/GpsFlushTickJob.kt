/*
 * Coroutine body that only hands over to the view model's flush tick and holds no state.
 */
package app.gps

/** Launched body that runs the view model's flush tick ([GpsCaptureViewModel.runFlushTick]). */
class GpsFlushTickJob(private val viewModel: GpsCaptureViewModel) {
    suspend fun invokeSuspend() {
        viewModel.runFlushTick()
    }
}
