/*
 * Reads and writes the areas table. observeAll maps every row to an AreaEntity and queries again
 * whenever the table is invalidated. replaceAll clears the table and bulk-inserts the new list
 * inside a single transaction.
 */
package dao

import adapter.InsertionWriter
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.data.dao.long
import app.data.dao.observe
import app.data.dao.rows
import app.data.dao.text
import app.data.dao.write
import app.entity.AreaEntity
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl
import kotlinx.coroutines.flow.Flow

/** The mine areas (`areas`): each area's outer ring as JSON, replaced as a whole at each sync. */
class AreaDao(@JvmField val database: FenroTecDatabase_Impl) {
    /**
     * One insertion writer is built for each DAO and reused by every replaceAll call.
     */
    private val insertion = InsertionWriter(database, 25)

    /** The cached areas by name; emits again whenever the table changes. */
    fun observeAll(): Flow<List<AreaEntity>> =
        database.observe(arrayOf("areas"), "SELECT * FROM areas ORDER BY name ASC") { c ->
            c.rows { AreaEntity(it.long("updatedAt"), it.text("id"), it.text("name"), it.text("ringJson")) }
        }

    /** Replaces every cached area with [areas] in one transaction. */
    suspend fun replaceAll(areas: List<AreaEntity>) {
        // The delete and the insert share one transaction, so observers are notified once after
        // commit and never see the table empty in between. An empty list leaves the table empty.
        database.withTransaction {
            database.write("DELETE FROM areas")
            CoroutinesRoom.execute(database, true) { insertion.insert(areas) }
        }
    }
}
