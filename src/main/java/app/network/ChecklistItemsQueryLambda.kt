/*
 * Reads the checklist rows stored for one equipment through the repository's DAO and maps each row
 * to a ChecklistItem, keeping the order the DAO returns.
 */
package app.network

import app.equipment.ChecklistItem

internal class ChecklistItemsQueryLambda(
    private val database: ChecklistRepository,
    private val equipmentId: String,
) {
    suspend operator fun invoke(): List<ChecklistItem> {
        val dao = database.checklistDao
        // The DAO's read: SELECT * FROM checklist_items WHERE equipmentId = ? ORDER BY ordinal ASC.
        val entities = dao.getItemsForEquipment(equipmentId)
        // Constructor arguments are positional (ordinal, item id, model id, name, blocking flag);
        // an equipment with no rows gives an empty list.
        return entities.map { entity ->
            ChecklistItem(
                entity.ordinal,
                entity.checklistItemId,
                entity.equipmentModelId,
                entity.name,
                entity.blockingFlag,
            )
        }
    }
}
