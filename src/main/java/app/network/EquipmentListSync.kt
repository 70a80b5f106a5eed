package app.network

import app.chat.ChatRepository
import dto.ThreadMessageDto
import kotlinx.coroutines.CancellationException

internal class EquipmentListSync(private val repository: ChatRepository, private val equipmentId: String) {
    suspend operator fun invoke() {
        try {
            val response = repository.api.getMessages(equipmentId, null, null)
            val body = response.body()

            // An unsuccessful or empty response leaves the stored messages untouched.
            if (!response.isSuccessful || body == null) {
                return
            }
            // The whole stored list is replaced with the server's items, then stale rows are
            // removed.
            repository.messageDao.replaceAll(
                body.messages.map {
                    ServerMapper.toRecord(
                        it as ThreadMessageDto,
                        repository.json,
                        equipmentId,
                    )
                }
            )
            repository.messageDao.deleteStale()
            val state = repository.connectionState(equipmentId)
            // Only the first successful sync seeds the connection state.
            if (!state.refreshing) {
                // Later syncs never overwrite the older pages' cursor once the state is seeded, so
                // the pages read since keep precedence.
                state.refreshing = true
                state.isOnline.value = body.hasMore
                state.equipmentId = body.nextCursor
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

}
