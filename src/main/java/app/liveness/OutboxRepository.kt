/*
 * Keeps outbound actions in a Room-backed queue so they survive offline periods until they are
 * sent. Rows enter through enqueue. due and pendingByKinds read them back. Each row then leaves
 * through deleteDelivered or is held for a later try through holdAfterAttempt. observePendingCount
 * re-runs a COUNT query whenever Room invalidates the `outbox` table. purgeInTransaction wraps
 * discardOutboxByKinds in one transaction, so the ids it reads and the rows it deletes are the
 * same set.
 */
package app.liveness

import app.data.dao.OutboxDao
import app.entity.OutboxEntity
import app.pairing.PairingStore
import app.time.TimeSource
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The outbox: every server-bound operator or device action is queued here as a row (its kind and
 * JSON payload, stamped with the paired mine) so that it survives offline periods; the drainer
 * ([app.network.OutboxDrainer]) sends the rows and deletes the delivered ones.
 */
class OutboxRepository(
    private val dao: OutboxDao,
    private val pairingStore: PairingStore,
    private val timeSource: TimeSource,
) {
    /**
     * Queues one action; returns the row's id. [capturedAtMs] is when the action happened (0: now).
     * The row names the mine paired at the time, which the drain sends as its `X-Mine-Id`.
     */
    suspend fun enqueue(kind: String, payloadJson: String, capturedAtMs: Long): Long {
        // No stored pairing, or a blank mine id, both store a null mine id rather than an empty
        // string.
        val mineId = pairingStore.getLastBlob()?.mineId?.takeIf { it.isNotBlank() }
        // Any non-positive capture time means now: 0 or -1 take the clock's time, while 5000 is
        // kept as 5000.
        val createdAt = if (capturedAtMs > 0L) capturedAtMs else timeSource.currentTimeMillis()
        // The insert's result, cast to Long, is what enqueue hands back as the row id.
        return dao.insert(OutboxEntity(0L, kind, payloadJson, createdAt, 0, 0L, mineId)) as Long
    }

    /** The rows due at [nowMs] (their hold has passed), oldest first, at most [limit]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun due(nowMs: Long, limit: Int): List<OutboxEntity> = dao.pending(nowMs, limit) as List<OutboxEntity>

    /** Removes the rows that were delivered (or dropped as undeliverable). */
    suspend fun deleteDelivered(ids: List<Long>) {
        // An empty list returns without a DAO call, so callers may pass the result of a filter
        // that matched nothing.
        if (ids.isNotEmpty()) dao.deleteByIds(ids)
    }

    /** Counts one more failed attempt of a row and holds it until [holdUntilMs]. */
    suspend fun holdAfterAttempt(id: Long, holdUntilMs: Long) {
        dao.recordAttempt(id, holdUntilMs)
    }

    /** The queued rows of the given [kinds], held or not, oldest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun pendingByKinds(kinds: Set<*>): List<OutboxEntity> =
        (dao.pending(Long.MAX_VALUE, Int.MAX_VALUE) as List<OutboxEntity>).filter { it.kind in kinds }

    /** The number of rows queued. */
    suspend fun pendingCount(): Int = dao.count() as Int

    /** The number of rows queued, emitted again whenever the outbox table changes (Room's table flow). */
    fun observePendingCount(): Flow<Int> {
        // The flow is built on the same database that the DAO belongs to, so it sees that
        // database's table invalidations.
        val db = dao.database as RoomDatabase
        // With inTransaction false the query runs outside a transaction. Naming only "outbox"
        // means changes to other tables do not re-emit.
        return CoroutinesRoom.createFlow(db, false, arrayOf("outbox"), Callable {
            // A cursor with no first row gives 0. use closes the cursor even if reading it throws.
            db.query("SELECT COUNT(*) FROM outbox", null).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
        })
    }

    /**
     * Removes, in one transaction, the queued `device.unpaired` notices of an earlier pairing (sent
     * after a new pairing they would tell the server of an unpair that is over); gives how many.
     */
    suspend fun purgeInTransaction(): Int =
        (dao.database as RoomDatabase).withTransaction { discardOutboxByKinds(setOf("device.unpaired")) }

    /** Drops the queued rows of the given [kinds] (the maintenance discard); returns how many went. */
    suspend fun discardOutboxByKinds(kinds: Set<*>): Int {
        // pendingByKinds asks the DAO with the largest time and limit, so held rows count too, and
        // filters by kind in memory.
        val ids = pendingByKinds(kinds).map { it.id }
        deleteDelivered(ids)
        // The count is the number of ids found, which the delete at the line above then removes.
        return ids.size
    }
}
