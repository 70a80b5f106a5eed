/*
 * Runs LocationStartTasks kind 0 inside provider.runGuarded, labelled with an error message.
 */
package app.gps

class GpsPollWatcher(
    private val provider: GpsCaptureViewModel,
) {
    suspend fun run() {
        provider.runGuarded("gps permission poll ended on error") {
            LocationStartTasks(0, provider).run()
        }
    }
}
