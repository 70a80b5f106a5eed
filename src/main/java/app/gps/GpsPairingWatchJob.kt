package app.gps

/** Launched body that runs the pairing watch under [GpsCaptureViewModel.runGuarded]. */
class GpsPairingWatchJob(private val viewModel: GpsCaptureViewModel) {
    suspend fun invokeSuspend() {
        // Any non-cancellation failure ends this watch for good; runGuarded logs it and the job
        // does not restart.
        viewModel.runGuarded("gps pairing watch ended on error") { LocationStartTasks(3, viewModel).run() }
    }
}
