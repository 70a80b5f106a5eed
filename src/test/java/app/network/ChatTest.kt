/*
 * Refreshes the paired equipment's chat thread from the server into the message table, then sends
 * a reply to the seeded message. Two effects are checked: a local message row carrying the reply's
 * body, kind and target, and an outbox entry of kind chat.response whose JSON payload names the
 * replied message, the reply kind and the operator.
 */
package app.network

import app.chat.ChatRepository
import dto.ChatReplyOutboxDto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @Test
    fun theThreadIsReadIntoTheTableAndAReplyIsShownAndQueued() = CabNetwork().use { net ->
        net.signIn()
        net.pairIn("mine-1")
        val chat = net.graph.chatRepositoryProvider.get() as ChatRepository
        val outbox = chat.outbox
        runBlocking { chat.refresh("eq-cam-101") }
        val thread = runBlocking { chat.messageDao.observeForEquipment("eq-cam-101").first() }
        assertEquals(listOf("msg-seed-1"), thread.map { it.id })
        // The refresh alone leaves the equipment's connection state offline.
        assertEquals(false, chat.connectionState("eq-cam-101").isOnline.value)

        runBlocking { ChatMessageSend(chat, "eq-cam-101", "Recibido", "ack", "msg-seed-1", "Juan Pérez", "op-1").invoke() }
        val local = runBlocking { chat.messageDao.observeForEquipment("eq-cam-101").first() }.single { it.local }
        assertEquals(listOf("inbound", "Recibido", "ack", "msg-seed-1"), listOf(local.direction, local.body, local.replyKind, local.inReplyTo))
        // Long.MAX_VALUE as the time makes every queued entry due, 10 caps how many are returned,
        // and single requires exactly one.
        val queued = runBlocking { outbox.due(Long.MAX_VALUE, 10) }.single()
        val reply = net.json.decodeFromString(ChatReplyOutboxDto.Companion.serializer(), queued.payload) as ChatReplyOutboxDto
        assertEquals(listOf("chat.response", "msg-seed-1", "ack", "op-1"), listOf(queued.kind, reply.messageId, reply.replyKind, reply.operatorId))
    }
}
