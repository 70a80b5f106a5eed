/*
 * Keeps one hourmeter row per equipment. upsert writes through an injected writer inside a
 * transaction, and queryLatest reads the row for one equipment id. The fields are assigned from
 * outside after construction.
 */
package dao

import adapter.ChecklistEntityWriter
import androidx.room.CoroutinesRoom
import app.data.dao.long
import app.data.dao.read
import app.data.dao.text
import app.data.dao.textOrNull
import app.entity.HourmeterEntity
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/**
 * The latest hourmeter reading per equipment (`hourmeter_readings`), wired by the database with its
 * upsert and clear statement.
 */
class HourmeterDao {
    /**
     * database and upsertWriter must be set before any call; while either is null, the cast in
     * upsert or queryLatest throws.
     */
    @JvmField var database: Any? = null
    @JvmField var statementPool: Any? = null
    @JvmField var upsertWriter: Any? = null

    /** Stores the reading, replacing the one kept for its equipment. */
    suspend fun upsert(entity: HourmeterEntity) {
        val db = database as FenroTecDatabase_Impl
        CoroutinesRoom.execute(db, true) { db.runInTransaction { (upsertWriter as ChecklistEntityWriter).upsertion.upsert(entity) } }
    }

    /** The reading kept for the equipment, or null when none was cached. */
    suspend fun queryLatest(equipmentId: String): HourmeterEntity? =
        (database as FenroTecDatabase_Impl).read("SELECT * FROM hourmeter_readings WHERE equipmentId = ?", equipmentId) { c ->
            if (!c.moveToFirst()) {
                null
            } else {
                // Only the first matching row is read. lastReadingHours is read as a double, and
                // lastReadingAt may be null.
                HourmeterEntity(c.text("equipmentId"), c.getDouble(c.getColumnIndexOrThrow("lastReadingHours")), c.textOrNull("lastReadingAt"), c.long("updatedAt"))
            }
        }
}
