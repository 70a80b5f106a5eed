package app.network

import android.os.CancellationSignal
import app.data.room.RoomCoroutines
import app.data.room.RoomSqlQuery
import app.data.dao.QueryTask
import app.equipment.ChecklistItem
import app.entity.ChecklistItemEntity

internal class ChecklistItemsQueryLambda(
    private val database: ChecklistSource,
    private val equipmentId: String,
) {
    suspend operator fun invoke(): List<ChecklistItem> {
        val dao = database.checklistDao
        // A fresh signal is made on each call and is never cancelled here.
        val cancellation = CancellationSignal()
        val statement = RoomSqlQuery.acquire(
            sql = "SELECT * FROM checklist_items WHERE equipmentId = ? ORDER BY ordinal ASC",
            bindCount = 1,
        )
        // Bind indexes start at 1, matching the single placeholder declared by bindCount.
        statement.bindString(1, equipmentId)
        val entities = RoomCoroutines.execute(
            dao.database,
            cancellation,
            QueryTask(dao, 8, statement),
        ) as Iterable<ChecklistItemEntity>
        // Rows keep the ordinal ascending order from the SQL, and the entity fields are renamed
        // into ChecklistItem fields.
        return entities.map { entity ->
            ChecklistItem(
                id = entity.checklistItemId,
                equipmentId = entity.equipmentModelId,
                label = entity.name,
                ordinal = entity.ordinal,
                severity = entity.blockingFlag,
            )
        }
    }
}
