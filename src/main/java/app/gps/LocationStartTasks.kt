package app.gps

import app.network.CombinedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

class LocationStartTasks(
    private val kind: Int,
    private val provider: CycleRefresher,
) {
    suspend fun run() {
        // Kinds 0 to 3 restart their work on each distinct value through collectLatest or collect;
        // any other kind combines three states through a gate filter.
        when (kind) {
            0 -> CombinedFlow(provider.trackingState, provider.foregroundState, PollCondition(0), 1)
                .distinctUntilChanged()
                .collectLatest { enabled -> PeriodicRefresher(provider).run(enabled as Boolean) }
            1 -> CombinedFlow(provider.gpsState, provider.foregroundState, PollCondition(1), 1)
                .distinctUntilChanged()
                .collectLatest { value -> PollTracker(provider).run(value) }
            2 -> StatusChangeFlow(provider.gpsState, 0)
                .distinctUntilChanged()
                .collectLatest { value -> SnapshotWriter(provider).run(value) }
            3 -> SettingsChangeFlow(provider.settings.changes, 0)
                .distinctUntilChanged()
                .flowOn(provider.dispatcher)
                .collect(GpsCollector(provider, 0))
            else -> combine(provider.trackingState, provider.permissionState, provider.connectivityState) { tracking, permission, connectivity ->
                TenantGateFilter(provider).run(tracking, permission, connectivity)
            }.collect(GpsCollector(provider, 1))
        }
    }
}
