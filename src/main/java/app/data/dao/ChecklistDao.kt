/*
 * Reads one equipment's checklist in order, and rewrites the table either per equipment or as a
 * whole. Each rewrite deletes and then inserts inside one transaction, so a failed insert leaves
 * the previous items in place.
 */
package app.data.dao

import adapter.InsertionWriter
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.entity.ChecklistItemEntity
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/** The checklist items of the paired equipment (`checklist_items`). */
class ChecklistDao(@JvmField val database: FenroTecDatabase_Impl) {
    private val insertion = InsertionWriter(database, 23)

    /** The equipment's checklist in its order (ordinal ascending). */
    suspend fun getItemsForEquipment(equipmentId: String): List<ChecklistItemEntity> =
        database.read("SELECT * FROM checklist_items WHERE equipmentId = ? ORDER BY ordinal ASC", equipmentId) { c ->
            c.rows {
                // blockingFlag is stored as an integer and read as true for any non-zero value; a
                // missing column makes the read throw.
                ChecklistItemEntity(it.text("equipmentId"), it.text("equipmentModelId"), it.text("checklistItemId"), it.text("name"), it.flag("blockingFlag"), it.int("ordinal"))
            }
        }

    /** Replaces the stored items of [equipmentId] with [items] in one transaction. */
    suspend fun replaceForEntry(equipmentId: String, items: List<ChecklistItemEntity>) {
        database.withTransaction {
            // Deleting by equipmentId first makes this a full replacement for that equipment, so
            // an empty items list leaves it with no checklist.
            database.write("DELETE FROM checklist_items WHERE equipmentId = ?", equipmentId)
            CoroutinesRoom.execute(database, true) { insertion.insert(items) }
        }
    }

    /** Replaces every stored item with [items] in one transaction. */
    suspend fun saveAll(items: List<ChecklistItemEntity>) {
        database.withTransaction {
            // Unlike replaceForEntry, this clears every equipment's items before the insert.
            database.write("DELETE FROM checklist_items")
            CoroutinesRoom.execute(database, true) { insertion.insert(items) }
        }
    }

}
