/*
 * Keeps the fix buffer as a queue with two markers, uploaded and discardedAt. insert appends a
 * fix. pendingReadings reads the oldest unsent rows for one tenant and equipment. markUploaded and
 * the discard methods close rows, and the discard methods also stamp the time. Counts and reads go
 * through query with a selector for GpsQueryCallable, fixed writes through pooled
 * GpsBufferStatement objects, and updates by id through SQL built with one placeholder per id.
 */
package app.data.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.GpsBufferEntity
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/**
 * The GPS fix buffer (`gps_buffer`): fixes captured, read in batches for upload, marked uploaded or
 * discarded, stamped with tenant and mine after a pairing, trimmed to its size limits.
 */
class GpsBufferDao(@JvmField val database: FenroTecDatabase_Impl) {
    @JvmField val updateStatementPool: Any = GpsBufferStatement(database, 2)
    @JvmField val firstDeleteStatementPool: Any = GpsBufferStatement(database, 3)
    @JvmField val secondDeleteStatementPool: Any = GpsBufferStatement(database, 5)
    /**
     * These two back discardUnstampedOfOtherEquipment and discardUnstampedWithoutEquipment through
     * shared, which binds each one's arguments by position.
     */
    private val otherEquipment = GpsBufferStatement(database, 0)
    private val withoutEquipment = GpsBufferStatement(database, 1)

    private val insertion = object : EntityInsertionAdapter<GpsBufferEntity>(database) {
        // nullif(?, 0) turns an id of 0 into NULL, so a fix that has not been stored yet gets its
        // id from the database, and insert returns that id. OR ABORT makes a write whose id is
        // already stored fail instead of replacing the row.
        override fun createQuery() =
            "INSERT OR ABORT INTO `gps_buffer` (`id`,`equipmentTag`,`equipmentId`,`latitude`,`longitude`,`altitude`,`accuracyM`,`speedKmh`,`headingDeg`,`fixTime`,`source`,`satellites`,`cn0DbHz`,`hdop`,`uploaded`,`discardedAt`,`createdAt`,`tenantId`,`mineId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: GpsBufferEntity) {
            // The list order must follow the column order in createQuery, because each value binds
            // at position i + 1; uploaded goes in as 1 or 0.
            val values = listOf<Any?>(
                entity.id, entity.equipmentTag, entity.equipmentId, entity.latitude, entity.longitude, entity.altitude,
                entity.accuracyM, entity.speedKmh, entity.headingDeg, entity.fixTime, entity.source, entity.satellites,
                entity.cn0DbHz, entity.hdop, if (entity.uploaded) 1L else 0L, entity.discardedAt, entity.createdAt,
                entity.tenantId, entity.mineId,
            )
            values.forEachIndexed { i, value ->
                when (value) {
                    null -> statement.bindNull(i + 1)
                    is String -> statement.bindString(i + 1, value)
                    is Double, is Float -> statement.bindDouble(i + 1, (value as Number).toDouble())
                    else -> statement.bindLong(i + 1, (value as Number).toLong())
                }
            }
        }
    }

    /** Buffers a fix; returns its id. */
    suspend fun insert(entity: GpsBufferEntity): Long =
        CoroutinesRoom.execute(database, true) { insertion.insertAndReturnId(entity) }

    /** All rows, whatever their state. */
    suspend fun count(): Int = query("SELECT COUNT(*) FROM gps_buffer", 1) as Int

    /** Rows not yet uploaded (nor discarded). */
    suspend fun pendingCount(): Int = query("SELECT COUNT(*) FROM gps_buffer WHERE uploaded = 0", 1) as Int

    /** The newest fix, or null when the buffer holds none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun latestFix(): GpsBufferEntity? =
        (query("SELECT * FROM gps_buffer ORDER BY fixTime DESC, id DESC LIMIT 1", 0) as List<GpsBufferEntity>).firstOrNull()

    /** Rows discarded at or after [since]. */
    suspend fun discardedSince(since: Long): Int =
        query("SELECT COUNT(*) FROM gps_buffer WHERE discardedAt >= ?", 1) { it.bindLong(1, since) } as Int

    /** The oldest rows to upload for the session's tenant and the paired equipment (none without one), at most [limit]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun pendingReadings(tenantId: String?, equipmentId: String?, limit: Int): List<GpsBufferEntity> =
        query("SELECT * FROM gps_buffer WHERE uploaded = 0 AND tenantId IS ? AND equipmentId = ? ORDER BY fixTime ASC, id ASC LIMIT ?", 0) {
            // tenantId IS ? matches NULL when bound NULL, so a null tenant reads the rows that
            // have none. equipmentId = ? never matches NULL, so a null equipment returns no rows.
            if (tenantId == null) it.bindNull(1) else it.bindString(1, tenantId)
            if (equipmentId == null) it.bindNull(2) else it.bindString(2, equipmentId)
            // Ordering by fixTime, then id, gives a stable oldest-first batch; for example, a
            // limit of 100 with 250 rows pending returns the 100 oldest.
            it.bindLong(3, limit.toLong())
        } as List<GpsBufferEntity>

    suspend fun markUploaded(ids: List<Long>) {
        // Sets only uploaded, and discardedAt stays NULL, so rows that were sent are not counted
        // by discardedSince.
        updateIds("UPDATE gps_buffer SET uploaded = 1 WHERE id IN (", ids, null)
    }

    /** Takes these rows out of the upload without sending them, stamped with [stamp]. */
    suspend fun discardReadings(ids: List<Long>, stamp: Long) {
        // The stamp is bound first, ahead of the ids, to match its ? before the IN list.
        updateIds("UPDATE gps_buffer SET uploaded = 1, discardedAt = ? WHERE id IN (", ids, stamp)
    }

    /** Discards the rows not uploaded that belong to another tenant than [tenantId]. */
    suspend fun discardOtherTenant(stamp: Long, tenantId: String): Int = CoroutinesRoom.execute(database, true) {
        // tenantId IS NOT NULL leaves rows without a tenant alone, so backfillTenant can still
        // stamp them. Returns the number of rows discarded.
        val statement = database.compileStatement("UPDATE gps_buffer SET uploaded = 1, discardedAt = ? WHERE uploaded = 0 AND tenantId IS NOT NULL AND tenantId != ?")
        statement.bindLong(1, stamp)
        statement.bindString(2, tenantId)
        statement.executeUpdateDelete()
    }

    suspend fun discardUnstampedWithoutEquipment(stamp: Long): Int = shared(withoutEquipment) { it.R(stamp, 1) }

    /**
     * Two positions are bound, the stamp at 1 and the equipment id at 2, on the same pooled
     * statement each time.
     */
    suspend fun discardUnstampedOfOtherEquipment(stamp: Long, equipmentId: String): Int =
        shared(otherEquipment) { it.R(stamp, 1); it.G(equipmentId, 2) }

    /** Stamps the tenant and mine on the not-yet-uploaded rows of the equipment that have none. */
    suspend fun backfillTenant(equipmentId: String, tenantId: String, mineId: String): Int =
        CoroutinesRoom.execute(database, true, UpdateGpsRowsCallable(this, equipmentId, tenantId, mineId)) as Int

    suspend fun trimOldestUploaded(count: Int) {
        CoroutinesRoom.execute(database, true, DeleteGpsRowsCallable(this, count, 0))
    }

    suspend fun trimOldest(count: Int) {
        CoroutinesRoom.execute(database, true, DeleteGpsRowsCallable(this, count, 1))
    }

    /**
     * Another name for trimOldest, with the same count and effect.
     */
    suspend fun deleteOldestRows(count: Int) = trimOldest(count)

    private suspend fun query(sql: String, selector: Int, bind: (androidx.room.RoomSQLiteQuery) -> Unit = {}): Any? {
        // The query is sized by counting ? in the SQL, 3 for pendingReadings and 0 for count, and
        // bind must fill every one of them.
        val query = N1.x_2.b(sql, sql.count { it == '?' })
        bind(query.real)
        // The selector picks the result shape that callers cast to: 1 for counts read as Int, 0
        // for lists of rows.
        return CoroutinesRoom.execute(database, false, CancellationSignal(), GpsQueryCallable(this, query, selector))
    }

    /**
     * Runs in a write transaction. Whatever statement.a() returns is given to bind and then to
     * x(), whose result is returned, and it is passed to statement.e() in finally even when bind
     * or x throws.
     */
    private suspend fun shared(statement: GpsBufferStatement, bind: (R1.g_2) -> Unit): Int = CoroutinesRoom.execute(database, true) {
        val s = statement.a()
        try {
            bind(s)
            s.x()
        } finally {
            statement.e(s)
        }
    }

    private suspend fun updateIds(prefix: String, ids: List<Long>, stamp: Long?) {
        CoroutinesRoom.execute(database, true) {
            // appendPlaceholders writes one ? per id, so ids [4, 7, 9] give IN (?,?,?) and an
            // empty list gives IN ().
            val sql = StringBuilder(prefix).also { appendPlaceholders(it, ids.size) }.append(")").toString()
            val statement = database.compileStatement(sql)
            var index = 1
            // With a stamp, the ids start at position 2: a stamp and ids 4 and 7 bind at positions
            // 1, 2 and 3.
            if (stamp != null) statement.bindLong(index++, stamp)
            for (id in ids) statement.bindLong(index++, id)
            statement.executeUpdateDelete()
        }
    }
}
