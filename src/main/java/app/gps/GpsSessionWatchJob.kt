/*
 * Coroutine body that builds a new GpsPollWatcher for the view model and runs it to its end.
 */
package app.gps

/** Launched body of the permission poll ([GpsPollWatcher]: while paired without location permission). */
class GpsSessionWatchJob(private val viewModel: GpsCaptureViewModel) {
    suspend fun invokeSuspend() {
        GpsPollWatcher(viewModel).run()
    }
}
