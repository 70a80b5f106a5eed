/*
 * Stores the value it receives, as it is, into the view model's tripState.
 */
package app.gps

/** Writes whether capture has a key to run for into the view model's [GpsCaptureViewModel.tripState]. */
class SnapshotWriter(private val provider: GpsCaptureViewModel) {
    fun run(value: Any?) {
        provider.tripState.value = value
    }
}
