/*
 * Chooses, by kind, one long-running collection that connects a GpsCaptureViewModel flow to a
 * worker. Each branch suspends for as long as its flow runs.
 */
package app.gps

import app.network.CombinedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class LocationStartTasks(
    private val kind: Int,
    private val provider: GpsCaptureViewModel,
) {
    suspend fun run() {
        when (kind) {
            // distinctUntilChanged plus collectLatest cancel the running refresher loop each time
            // the combined value changes, so at most one PeriodicRefresher runs at a time.
            0 -> CombinedFlow(provider.pendingCapture, provider.permissionGranted, CombineLambda(3, null, 0), 1)
                .distinctUntilChanged()
                .collectLatest { enabled -> PeriodicRefresher(provider).run(enabled as Boolean) }
            1 -> CombinedFlow(provider.pendingSync, provider.permissionGranted, CombineLambda(3, null, 1), 1)
                .distinctUntilChanged()
                .collectLatest { value -> PollTracker(provider).run(value) }
            2 -> StatusChangeFlow(provider.pendingSync, 0)
                .distinctUntilChanged()
                .collectLatest { value -> SnapshotWriter(provider).run(value) }
            // flowOn moves only the upstream settings flow onto provider.dispatcher. The collector
            // still runs in the caller's context.
            3 -> SettingsChangeFlow(provider.pairingStore.pairingFlow, 0)
                .distinctUntilChanged()
                .flowOn(provider.dispatcher)
                .collect(GpsFixCollector(provider, 0))
            else -> combine(provider.pendingCapture, provider.operatorIdentity, provider.sessionTenant,
                TenantGateFilter(provider, null) as suspend (PairingView?, Any?, String?) -> CaptureKey?,
            ).collect(GpsFixCollector(provider, 1))
        }
    }
}
