/*
 * Reads one party's stored update-failure summary from a preferences DataStore. It reports the
 * summary only when the saved applied-at stamp passes AppUtils.isWithinWindow; otherwise it
 * reports an empty default.
 */
package app.update

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import input.session.MonotonicSource as DiagnosticsGate
import kotlinx.coroutines.flow.first
import app.ui2.FleetUiSupport
import app.time.TimeSource
import app.ui.util.AppUtils

class GateStateReader(
    val dataStore: DataStore<Preferences>,
    @JvmField val timeSource: TimeSource,
    @JvmField val monotonicTime: DiagnosticsGate,
) {
    suspend fun readState(party: Int): UpdateFailureSummary {
        // first() takes a single snapshot, so every field below comes from the same read.
        val prefs = dataStore.data.first()
        // Only party 0 uses the keeper keys, and any other value, not just 1, reads the cab keys.
        val name = if (party == 0) "keeper" else "cab"
        val at = prefs[FleetUiSupport.appliedAtElapsedKey(name)]
        val epoch = prefs[FleetUiSupport.bootEpochKey(name)]
        // A stamp exists only when both applied-at and boot epoch are stored; if either is
        // missing, the stamp is null.
        val stamp =
            if (at != null && epoch != null) {
                CabUpdateGateStamp(at, epoch)
            } else {
                null
            }
        val now = monotonicTime.elapsedRealtime()
        // The offset is wall clock minus elapsed realtime; for example, 5,000,000 and 200,000 give
        // an offset of 4,800,000 ms.
        val offset = timeSource.currentTimeMillis() - now
        // Stored values are only reported while the stamp is still valid.
        return if (AppUtils.isWithinWindow(stamp, now, offset)) {
            UpdateFailureSummary(
                prefs[FleetUiSupport.causeKey(name)],
                prefs[FleetUiSupport.countKey(name)],
                prefs[FleetUiSupport.failureAtKey(name)],
                prefs[FleetUiSupport.cooldownUntilKey(name)],
                prefs[FleetUiSupport.stopReasonKey(name)],
                prefs[FleetUiSupport.decisionKey(name)],
                prefs[FleetUiSupport.decidedAtKey(name)],
                prefs[FleetUiSupport.silentInstallBitsKey(name)],
            )
        } else {
            UpdateFailureSummary()
        }
    }
}
