/*
 * Turns the gate store's flow and the progress holder's flow into two StateFlows that live in the
 * view model's scope. Both start eagerly, so collection begins when the view model is built. Each
 * keeps the latest value even before a screen observes it. Until the first upstream emission, a
 * reader sees the initial value: pending for the gate, null for the progress.
 */
package app.updater

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.liveness.ConnectivityMonitor
import app.time.TimeSource
import app.update.CabUpdateGate
import app.update.GateStateReader
import app.update.StampedCabUpdateProgress
import app.update.UpdateGateStore
import app.update.UpdateProgressHolder
import input.session.MonotonicSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The activity's update gate: [status] is pending until the stored gate is read, then the gate
 * (a blocked one puts the update screen in place of the app); [downloadState] is the keeper's last
 * progress report of the cab's own update (target 1; 0 is the keeper's), null before one came.
 * The graph also hands it the connectivity, the failure summary and the clocks, which the update
 * screen does not show.
 */
@Suppress("UNUSED_PARAMETER")
class UpdateViewModel(
    gateStore: UpdateGateStore,
    progressHolder: UpdateProgressHolder,
    connectivityMonitor: ConnectivityMonitor,
    failureSummary: GateStateReader,
    timeSource: TimeSource,
    monotonic: MonotonicSource,
) : ViewModel() {
    /**
     * Every emitted gate is wrapped, so once the store has emitted, the value is never pending
     * again. The cast assumes the flow carries CabUpdateGate values and throws on anything else.
     */
    @JvmField
    val status = J5.N_2(
        (gateStore.gateFlow as Flow<*>).map { BridgeWrapper(it as CabUpdateGate) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, UpdateCheckPending),
    )

    /**
     * A null sample, a sample without progress, or a report for any target other than 1 maps to
     * null. So a target-0 report clears the value rather than leaving the last cab report in
     * place.
     */
    @JvmField
    val downloadState: StateFlow<DownloadProgress?> = progressHolder.state
        .map { sample ->
            (sample as StampedCabUpdateProgress?)?.progress?.takeIf { it.target == 1 }
                ?.let { DownloadProgress(it.phase, it.bytesDone, it.bytesTotal) }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
}
