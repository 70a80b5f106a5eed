/*
 * Writes the same checklist_items table as ChecklistDao through its own insertion writer, but only
 * per equipment. It deletes that equipment's rows and inserts the new ones, both in one
 * transaction, so a failed insert restores the old items.
 */
package app.data.dao

import adapter.InsertionWriter
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.entity.ChecklistItemEntity
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/** The checklist review items written at resync (`checklist_items`). */
class ChecklistTaskHolder(@JvmField val database: FenroTecDatabase_Impl) {
    private val insertion = InsertionWriter(database, 23)

    /**
     * Replaces the items of one equipment with [items] in one transaction; an empty list clears
     * them. Other equipment's items stay.
     */
    suspend fun replaceForEntry(equipmentId: String, items: List<ChecklistItemEntity>) {
        database.withTransaction {
            database.write("DELETE FROM checklist_items WHERE equipmentId = ?", equipmentId)
            CoroutinesRoom.execute(database, true) { insertion.insert(items) }
        }
    }
}
