package app.network

import app.chat.ChatRepository
import dto.ThreadMessageDto
import java.util.concurrent.CancellationException

suspend fun ChatRepository.fetchDeviceLogin(accountId: String) {
    val s = connectionState(accountId)
    // Only one fetch per account runs at once; a concurrent call returns immediately instead of
    // queueing.
    if (!s.isBusy.compareAndSet(false, true)) return
    try {
        val eqId = s.equipmentId
        // Fetches only while refreshing, online and with a known equipment id; otherwise nothing
        // is requested.
        if (s.refreshing && s.isOnline.value && eqId != null) {
            val resp = api.getMessages(accountId, 30, eqId)
            val body = resp.body()
            if (resp.isSuccessful && body != null) {
                // Map the received items to local records scoped to this account.
                val records = body.messages.map { ServerMapper.toRecord(it as ThreadMessageDto, json,
                        accountId) }
                messageDao.insertAll(records)
                // The id and online flag come from the response and gate the next fetch.
                s.equipmentId = body.nextCursor
                s.isOnline.value = body.hasMore
            }
        }
    } catch (e: CancellationException) {
        // Rethrow cancellation instead of treating it as a fetch failure.
        throw e
    } catch (_: Exception) {
        // Offline / network / parse failure: keep serving the last good cache.
    } finally {
        // Always cleared, including on cancellation, so the account never stays locked busy.
        s.isBusy.value = false
    }
}
