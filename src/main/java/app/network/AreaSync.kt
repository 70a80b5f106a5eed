/*
 * Fetches every area page of a mine, converts the areas to rows and swaps the local area cache for
 * them. refresh supplies the paired mine's id.
 */
package app.network

import app.entity.AreaEntity
import app.equipment.Failure
import app.equipment.FailureReason
import app.equipment.FetchResult
import app.equipment.Success
import app.errors.failureReasonOf
import app.i18n.LocaleResolver
import app.util.CursorColumnIndex
import dto.AreaDto
import dto.AreaListResponseDto
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import java.util.Locale

/**
 * The areas of mine [companyId] (the pairing's tenant) read page by page and cached in `areas` in
 * place of the ones before, each named in the device's language with its outer ring as JSON; an area
 * without a ring is left out. The count kept, or why the registry refused.
 */
suspend fun PairingSyncRepository.syncTranslations(companyId: String): FetchResult = try {
    // Pages hold 100 items each, and the list and total are read from each page's body.
    val areas = CursorColumnIndex.fetchAllPages(
        100,
        { limit, offset -> RangeFetchCoroutine(0, this, companyId).invoke(limit, offset) as Response<*> },
        { (it as AreaListResponseDto).data as List<Any?> },
        { (it as AreaListResponseDto).total },
    )
    // Every row of one pass gets the same stamp.
    val now = System.currentTimeMillis()
    val entities = areas.map { it as AreaDto }.mapNotNull { area ->
        val ring = (area.polygon?.coordinates as List<*>?)?.firstOrNull() ?: return@mapNotNull null
        // With no name in the device's language, the area id serves as the name.
        val name = LocaleResolver.resolve(Locale.getDefault().toLanguageTag(), area.nameI18n.orEmpty()) ?: area.id
        AreaEntity(now, area.id, name, json.b(nestedListSerializer, ring))
    }
    // The cache is replaced only after every page has arrived, so any failure above leaves the
    // earlier areas in place.
    localStore.replaceAll(entities)
    Success(entities.size)
} catch (e: CancellationException) {
    // Cancellation is rethrown so it is not reported as a network failure by the catch-all below.
    throw e
} catch (e: ApiException) {
    // A refusal's reason is read from the response, using the same Json instance.
    Failure(failureReasonOf(e.response, json))
} catch (e: Exception) {
    Failure(FailureReason.NETWORK)
}

/** [syncTranslations] for the mine the tablet is paired in; nothing while it is not paired. */
suspend fun PairingSyncRepository.refresh(): FetchResult? =
    pairingStore.getLastBlob()?.mineId?.let { syncTranslations(it) }
