/*
 * Runs one sync pass. It reports Wi-Fi link changes to analytics, then asks the scheduler for an
 * immediate sync only when the link is up, the mine has not blocked syncing and outbox rows or GPS
 * fixes are waiting.
 */
package app.operator2

import app.liveness.SignalQuality
import kotlinx.coroutines.flow.first

/**
 * One sync of the home's 30-second tick: the Wi-Fi link's availability is determined (a change is
 * tracked), and while the link is up and the mine does not block the sync, queued outbox rows or
 * buffered GPS fixes ask for the one-shot sync, which sends them.
 */
suspend fun SyncCoordinator.sync() {
    val available = wifiLinkTracker.flow.value.quality != SignalQuality.Offline
    if (cachedAvailable != available) {
        cachedAvailable = available
        analytics.trackEvent(if (available) "sync_link_available" else "sync_link_unavailable")
    }
    if (!available || syncStateStore.syncBlockedByMineFlow.first()) return
    // A missing GPS buffer source counts as zero; for example, 0 outbox rows and 3 fixes give 3,
    // which is enough to enqueue.
    val pending = outboxRepository.pendingCount() + (gpsBufferSource.source?.pendingCount() ?: 0)
    if (pending > 0) syncScheduler.enqueueSyncNow()
}
