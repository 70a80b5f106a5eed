package dao

import adapter.ChecklistEntityWriter
import androidx.room.CoroutinesRoom
import app.entity.HourmeterEntity
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/**
 * The latest hourmeter reading per equipment (`hourmeter_readings`), wired by the database with its
 * upsert and clear statement.
 */
class HourmeterDao {
    @JvmField var database: Any? = null
    @JvmField var statementPool: Any? = null
    @JvmField var upsertWriter: Any? = null

    /** Stores the reading, replacing the one kept for its equipment. */
    suspend fun upsert(entity: HourmeterEntity) {
        val db = database as FenroTecDatabase_Impl
        CoroutinesRoom.execute(db, true) { db.runInTransaction { (upsertWriter as ChecklistEntityWriter).upsertion.upsert(entity) } }
    }
}
