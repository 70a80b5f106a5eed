package app.network

import app.entity.ChecklistItemEntity
import app.equipment.Failure
import app.equipment.FailureReason
import app.equipment.Success
import app.util.compat.CursorColumnIndex
import java.util.concurrent.CancellationException

/**
 * Replace the locally stored checklist items for [entryCode]. A blank [filter] clears them.
 * Otherwise every checklist item is fetched page by page, the ones covering [filter] are kept,
 * ordered by ordinal and stored. Returns the number of stored items, or the failure reason.
 */
suspend fun EntryCountSync(filter: String?, repo: ChecklistRepository, entryCode: String, lang: String?): Any =
    if (filter.isNullOrBlank()) {
        // A blank filter replaces the stored items with an empty list, so a blank filter still
        // clears items from earlier syncs.
        repo.dao.replaceForEntry(entryCode, emptyList())
        Success(0)
    } else try {
        // Every page is fetched before anything is written, so one failing page fails the whole
        // sync and the stored items stay as they were.
        val items = CursorColumnIndex.fetchAllPages(
            500,
            { c, p -> repo.api.fetchChecklistItems(c, p) },
            { it.items },
            { it.nextCursor },
        ).filter { filter in it.equipmentTypeIds }
            .sortedBy { it.ordinal }

        val entities = items.map {
            ChecklistItemEntity(
                equipmentEntryId = entryCode,
                merchantCode = lang ?: "",
                checklistItemId = it.id,
                label = localizedLabel(it.nameI18n, it.label, it.id),
                blocking = it.blockingFlag,
                ordinal = it.ordinal,
            )
        }
        repo.dao.replaceForEntry(entryCode, entities)
        Success(entities.size)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not reported as a network failure by the catch-all
        // below.
        throw e
    } catch (e: HttpFailure) {
        Failure(failureReasonOf(e.response, repo.json))
    } catch (ignored: Exception) {
        // Any other failure is reported as a connection error.
        Failure(FailureReason.NETWORK)
    }
