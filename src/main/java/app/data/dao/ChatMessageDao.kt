/*
 * Keeps server messages and locally written replies in one table, told apart by the local flag.
 * Reads map each row by column name through the shared cursor helpers. Writes go through one
 * insertion writer inside a transaction. The two bulk methods replace server rows or prune local
 * ones without touching the other kind, so a reply survives until the server's thread shows it
 * answered.
 */
package app.data.dao

import adapter.InsertionWriter
import androidx.room.withTransaction
import app.entity.ChatMessageEntity
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl
import kotlinx.coroutines.flow.Flow

/**
 * The equipment chat (`chat_messages`): the server's thread, plus the replies written here
 * (`local`, ids `local:<uuid>`) until the server's copy of the thread catches up with them.
 */
class ChatMessageDao(@JvmField val database: FenroTecDatabase_Impl) {
    private val insertion = InsertionWriter(database, 24)

    /** The equipment's thread, oldest first; emits again whenever the table changes. */
    fun observeForEquipment(equipmentId: String): Flow<List<ChatMessageEntity>> =
        database.observe(arrayOf("chat_messages"), "SELECT * FROM chat_messages WHERE equipmentId = ? ORDER BY createdAt ASC", equipmentId) { c ->
            c.rows {
                // Columns are looked up by name, so a missing column throws. The nullable ones
                // (options, reply fields, sender and operator) map SQL NULL to null, and local is
                // true for any non-zero value.
                ChatMessageEntity(
                    it.text("id"), it.text("equipmentId"), it.text("direction"), it.text("body"), it.textOrNull("optionsJson"),
                    it.textOrNull("replyKind"), it.textOrNull("inReplyTo"), it.textOrNull("answeredAt"), it.text("createdAt"),
                    it.flag("local"), it.textOrNull("senderName"), it.textOrNull("operatorId"), it.textOrNull("operatorName"),
                )
            }
        }

    /**
     * Stores one message; one with the same id is replaced. Each write runs in a transaction, as
     * Room's own DAOs do: its end tells the thread's observers that the table changed.
     */
    suspend fun insert(message: ChatMessageEntity) {
        database.withTransaction { insertion.insert(message) }
    }

    /** Stores the messages (a page of the thread); those with a stored id are replaced. */
    suspend fun insertAll(messages: List<ChatMessageEntity>) {
        database.withTransaction { insertion.insert(messages) }
    }

    /** Replaces the stored server messages with [messages] in one transaction; local replies stay. */
    suspend fun replaceAll(messages: List<ChatMessageEntity>) {
        database.withTransaction {
            // Only rows with local = 0 are deleted, so replies still waiting for the server's copy
            // survive a full refresh of the thread.
            database.write("DELETE FROM chat_messages WHERE local = 0")
            // insertAll opens its own transaction inside this one. Nested withTransaction calls
            // join the outer transaction, so the delete and the inserts commit or roll back
            // together.
            insertAll(messages)
        }
    }

    /** Drops the local replies that the server's thread holds now: those whose message has a server reply. */
    suspend fun deleteStale(): Int = database.withTransaction {
        // A local reply goes once any server row has the same inReplyTo. For example, a local
        // reply to m1 is deleted when a server row replying to m1 is stored, while one to m2
        // stays. Local rows with a NULL inReplyTo never match IN and always stay. Returns the
        // number deleted.
        database.write("DELETE FROM chat_messages WHERE local = 1 AND inReplyTo IN (SELECT inReplyTo FROM chat_messages WHERE local = 0 AND inReplyTo IS NOT NULL)")
    }
}
