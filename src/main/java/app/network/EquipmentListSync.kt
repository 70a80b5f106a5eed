package app.network

import kotlinx.coroutines.CancellationException

internal class EquipmentListSync(private val repository: CycleRefresher, private val equipmentId: String) {
    suspend operator fun invoke() {
        try {
            val response = repository.api.fetchMessages(equipmentId, null, null)
            val body = response.body()

            // An unsuccessful or empty response leaves the stored messages untouched.
            if (!response.isSuccessful || body == null) {
                return
            }
            // The whole stored list is replaced with the server's items, then stale rows are
            // removed.
            repository.messageDao.replaceAll(
                body.items.map {
                    ServerMapper.toRecord(
                        it,
                        repository.json,
                        equipmentId,
                    )
                }
            )
            repository.messageDao.deleteStale()
            val state = repository.connectionState(equipmentId)
            // Only the first successful sync seeds the connection state.
            if (!state.isOnline) {
                // Later syncs never overwrite refreshing or busy once the state is online, so
                // realtime updates keep precedence.
                state.isOnline = true
                state.refreshing = body.refreshing
                state.isBusy.value = body.busy
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

}
