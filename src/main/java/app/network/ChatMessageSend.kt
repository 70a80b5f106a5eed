/*
 * Records an outgoing chat reply locally and queues it for delivery. A message entity is inserted
 * through the DAO first. Then a `chat.response` outbox entry with the same equipment, message
 * type, recipient, text and session id is enqueued.
 */
package app.network

import app.chat.ChatRepository
import dto.ChatReplyOutboxDto
import app.entity.ChatMessageEntity
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * Sends a free-text chat response. Timestamps come from the injectable clock.
 */
internal class ChatMessageSend(
    private val repository: ChatRepository,
    private val equipmentId: String,
    private val sender: String,
    private val recipient: String,
    private val messageType: String,
    private val sessionId: String,
    private val payload: String,
) {
    /**
     * Inserts a local message and enqueues the same text to the outbox as a `chat.response`.
     */
    suspend operator fun invoke() {
        val sessionId = this.sessionId
        val payload = this.payload
        // Epoch milliseconds from the repository clock are cut to whole seconds, so
        // Instant.toString prints an ISO-8601 UTC time with no fractional part.
        val sentAt = Instant.ofEpochMilli(repository.clock.currentTimeMillis()).truncatedTo(ChronoUnit.SECONDS).toString()
        val dao = repository.messageDao
        // The id is `local:` plus a random UUID, so each call produces a distinct id. The
        // direction field is the literal `inbound`, and the session id fills two positional
        // fields.
        val message = ChatMessageEntity(
            "local:" + UUID.randomUUID(),
            equipmentId,
            "inbound",
            sender,
            null,
            recipient,
            messageType,
            null,
            sentAt,
            true,
            sessionId,
            payload,
            sessionId,
        )
        dao.insert(message)
        // This runs only after the insert completes. The DTO is JSON-encoded with the repository's
        // Json instance before enqueueing.
        repository.outbox.enqueue(
            "chat.response",
            repository.json.encodeToString(
                ChatReplyOutboxDto.Companion.serializer(),
                ChatReplyOutboxDto(
                    equipmentId,
                    messageType,
                    recipient,
                    payload,
                    sessionId,
                )
            ),
            0L,
        )
    }
}
