/*
 * Coroutine body that runs the kind-1 LocationStartTasks under the view model's runGuarded, giving
 * it the message for a watch that ends on error.
 */
package app.gps

/**
 * Launched body that runs the capture itself under [GpsCaptureViewModel.runGuarded]: for each capture
 * key the gate lets through while the location permission is held ([LocationStartTasks] kind 1).
 */
class GpsTripWatchJob(private val viewModel: GpsCaptureViewModel) {
    suspend fun invokeSuspend() {
        viewModel.runGuarded("gps capture watch ended on error") { LocationStartTasks(1, viewModel).run() }
    }
}
