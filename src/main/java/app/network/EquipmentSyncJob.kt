package app.network

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class EquipmentSyncJob(private val repository: CycleRefresher, private val equipmentId: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val isBusy = AtomicBoolean(false)
        scope.launch { CycleRefreshJob(repository, equipmentId).run() }
        scope.launch { PeriodicRefresher(isBusy, repository, equipmentId).run() }
        // collect suspends for as long as the realtime stream runs, so both launched jobs are
        // started first and share the same busy flag with the collector.
        repository.realtime.observe(equipmentId).collect(ConnectionState(isBusy, repository, equipmentId))
    }
}
