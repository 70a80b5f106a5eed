/*
 * Binds the chat's storage, send path and live stream to the shared refresh machinery. As a
 * RefreshClient, a refresh for an equipment key builds an EquipmentListSync over this repository
 * and runs it. Per-equipment paging state is held in a concurrent map that lives as long as the
 * repository.
 */
package app.chat

import app.api.MessagingApi
import app.data.dao.ChatMessageDao
import app.liveness.OutboxRepository
import app.network.ConnectionState
import app.network.EquipmentListSync
import app.network.RefreshClient
import app.time.TimeSource
import device.signal.MessagingStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json

/**
 * The equipment's chat with dispatch: the thread kept in `chat_messages` ([refresh] reads it whole,
 * `fetchDeviceLogin` an older page), the messaging stream ([realtime]) that says when to read it
 * again, and the operator's replies, stored at once and sent through [outbox] (`ChatMessageSend`).
 */
class ChatRepository(
    val api: MessagingApi,
    val messageDao: ChatMessageDao,
    val outbox: OutboxRepository,
    val realtime: MessagingStream,
    val json: Json,
    val clock: TimeSource,
) : RefreshClient {
    /**
     * A concurrent map, so callers on different threads get one ConnectionState per equipment id.
     * Under a race, getOrPut may build a spare state, but only one is stored and returned. Nothing
     * here removes an entry.
     */
    private val states = ConcurrentHashMap<String, ConnectionState>()

    /** The paging state of [equipmentId]'s thread (one per equipment, kept while the app runs). */
    fun connectionState(equipmentId: String): ConnectionState = states.getOrPut(equipmentId) { ConnectionState() }

    /** Reads [key]'s (an equipment's) whole thread into the table. */
    override suspend fun refresh(key: String) = EquipmentListSync(this, key).invoke()
}
