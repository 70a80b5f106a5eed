/*
 * Starts syncing one piece of equipment: it launches a one-off refresh and a periodic refresher,
 * then collects realtime changes, suspending while that flow runs. The refresher and collector
 * share one isBusy flag.
 */
package app.network

import app.chat.ChatRepository
import device.signal.changes
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EquipmentSyncJob(private val repository: ChatRepository, private val equipmentId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val isBusy = AtomicBoolean(false)
        scope.launch { repository.refresh(equipmentId) }
        scope.launch { PeriodicRefresher(isBusy, repository, equipmentId).run(this) }
        repository.realtime.changes(equipmentId).collect(StreamRefreshCollector(isBusy, repository, equipmentId))
    }
}
