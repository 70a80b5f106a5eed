/*
 * Keeps one payload row per equipment in Room and exposes it as a Flow. Writes go through a single
 * insertion writer. The observer re-runs its query whenever the shift_indicators table changes and
 * maps the first row, or null when there is none. The payload stays a raw JSON string in both
 * directions.
 */
package app.data.dao

import adapter.InsertionWriter
import androidx.room.CoroutinesRoom
import app.entity.ShiftIndicatorsEntity
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl
import kotlinx.coroutines.flow.Flow

/** The cached shift indicators (`shift_indicators`): the last payload fetched per equipment. */
class ShiftIndicatorsDao(@JvmField val database: FenroTecDatabase_Impl) {
    private val insertion = InsertionWriter(database, 26)

    /** Stores the payload, replacing the one kept for its equipment. */
    suspend fun upsert(entity: ShiftIndicatorsEntity) {
        CoroutinesRoom.execute(database, true) { insertion.insert(entity) }
    }

    /** The equipment's cached indicators, null while none is stored; emits again on every change. */
    fun observeForEquipment(equipmentId: String): Flow<ShiftIndicatorsEntity?> =
        database.observe(arrayOf("shift_indicators"), "SELECT * FROM shift_indicators WHERE equipmentId = ?", equipmentId) { c ->
            c.rows { ShiftIndicatorsEntity(it.text("equipmentId"), it.text("payloadJson"), it.long("updatedAt")) }.firstOrNull()
        }
}
