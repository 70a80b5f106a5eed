package app.network

import app.entity.ChecklistItemEntity
import app.errors.failureReasonOf
import dto.ChecklistItemDto
import dto.ChecklistItemListResponseDto
import app.equipment.Failure
import app.equipment.FailureReason
import app.equipment.Success
import app.util.CursorColumnIndex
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
        repo.checklistDao.replaceForEntry(entryCode, emptyList())
        Success(0)
    } else try {
        // Every page is fetched before anything is written, so one failing page fails the whole
        // sync and the stored items stay as they were.
        val items = CursorColumnIndex.fetchAllPages(
            500,
            { c, p -> repo.registryApi.getChecklistItems(true, c, p) },
            { (it as ChecklistItemListResponseDto).data as List<Any?> },
            { (it as ChecklistItemListResponseDto).total },
        ).map { it as ChecklistItemDto }
            .filter { filter in it.equipmentTypeIds.orEmpty() }
            .sortedBy { it.ordinal }

        val entities = items.map {
            ChecklistItemEntity(
                entryCode,
                lang ?: "",
                it.id,
                localizedLabel(it.nameI18n, it.name, it.id),
                it.blockingFlag,
                it.ordinal,
            )
        }
        repo.checklistDao.replaceForEntry(entryCode, entities)
        Success(entities.size)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not reported as a network failure by the catch-all
        // below.
        throw e
    } catch (e: ApiException) {
        Failure(failureReasonOf(e.response, repo.json))
    } catch (ignored: Exception) {
        // Any other failure is reported as a connection error.
        Failure(FailureReason.NETWORK)
    }
