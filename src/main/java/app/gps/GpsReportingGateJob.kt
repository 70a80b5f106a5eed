package app.gps

/** Launched body that runs the reporting gate under [GpsCaptureViewModel.runGuarded]. */
class GpsReportingGateJob(private val viewModel: GpsCaptureViewModel) {
    suspend fun invokeSuspend() {
        // A failure here is only logged, and the gate is not restarted.
        viewModel.runGuarded("gps reporting gate ended on error") { LocationStartTasks(4, viewModel).run() }
    }
}
