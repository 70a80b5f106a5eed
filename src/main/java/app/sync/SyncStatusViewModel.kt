/*
 * Combines the outbox's pending count with the sync store's last-sync time and consecutive failure
 * count into one banner state, exposed as a StateFlow.
 */
package app.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.liveness.OutboxRepository
import app.liveness.SyncStateStore
import app.renmeza.ClockFormatter
import java.time.ZoneId
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The sync banner's state: shown while sends fail with actions still queued. */
data class SyncBannerState(val visible: Boolean, val pendingText: String, val lastSyncText: String)

/**
 * The sync banner of the home screens: visible while the last sync attempts failed and the outbox
 * still holds actions; its text gives the count queued and the time of the last good sync.
 */
internal class SyncStatusViewModel(outboxRepository: OutboxRepository, syncStateStore: SyncStateStore) : ViewModel() {
    /**
     * Recomputed whenever any of the three flows emits, and it holds the hidden default until all
     * three have emitted. Sharing stops 5 seconds after the last collector leaves, so a quick
     * re-subscription keeps the upstreams running. A lastSyncAt of 0 or less shows a dash, and 3
     * failures with 0 pending still hide the banner.
     */
    val bannerState: StateFlow<SyncBannerState> = combine(
        outboxRepository.observePendingCount(),
        syncStateStore.lastSyncAtFlow,
        syncStateStore.consecutiveFailuresFlow,
    ) { pending, lastSyncAt, failures ->
        SyncBannerState(
            visible = failures > 0 && pending > 0,
            pendingText = pending.toString(),
            lastSyncText = if (lastSyncAt > 0) ClockFormatter.formatTime(lastSyncAt, ZoneId.systemDefault()) else "—",
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), SyncBannerState(false, "0", "—"))
}
