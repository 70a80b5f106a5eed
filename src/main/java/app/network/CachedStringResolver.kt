/*
 * Resolves a key to a display string through an in-memory map from company id to name, filled by
 * paging through a remote list 100 entries at a time. On a miss, one full fetch runs on the
 * injected dispatcher, replaces the whole map and reads the key again. Any error other than
 * cancellation yields null and leaves the old map in place.
 */
package app.network

import app.equipment.Failure
import app.equipment.FailureReason
import app.equipment.Success
import app.api.FleetService
import app.util.CursorColumnIndex
import dto.CompanyDto
import dto.CompanyListResponseDto
import retrofit2.Response
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

class CachedStringResolver(
    val registryApi: FleetService,
    private val json: Json,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Only ever replaced as a whole, never changed in place, so a reader on another thread sees
     * either the old map or the new one.
     */
    @Volatile private var cache: Map<String, String> = emptyMap()

    // Looks the key up in the cache and refreshes the cache once on a miss
    suspend fun resolve(type: String, id: String): String? {
        cache[type]?.let { return it }
        val fetched = withContext(dispatcher) {
            try {
                // A company with a null name maps to its own id. If an id appears twice, the last
                // entry wins. The map is assigned only after every page has arrived.
                cache = CursorColumnIndex.fetchAllPages(
                    100,
                    { limit, offset -> RangeFetchCoroutine(1, this@CachedStringResolver, id).invoke(limit, offset) as Response<*> },
                    { (it as CompanyListResponseDto).data as List<Any?> },
                    { (it as CompanyListResponseDto).total },
                ).associate { (it as CompanyDto).id to (it.name ?: it.id) }
                Success(cache.size)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Failure(FailureReason.NETWORK)
            }
        }
        return when (val result = fetched) {
            is Success -> cache[type]
            else -> null
        }
    }
}
