package app.network

import app.api.FleetService
import app.equipment.MachineTypeParser
import app.time.TimeSource
import dto.EquipmentTypeDto
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Resolves equipment codes to machine types through the registry API and keeps the
 * registry's code-name map in memory.
 *
 * When a cached map lacks the equipment's type, it is refetched at most once a minute.
 * A `null` code map means the fetch failed and nothing is cached.
 */
class RegistryCache(
    val registryApi: FleetService,
    val dispatcher: CoroutineDispatcher,
    val timeSource: TimeSource,
) {
    val mutex = Mutex()
    var cachedValue: Map<String, String>? = null
    // Time of the last successful fetch in milliseconds; 0 when nothing is cached.
    var lastFetchTime: Long = 0L

    /** [lookupCode] given at most 8 s ([FetchCodeWithTimeout]); no answer by then is [Unresolved]. */
    suspend fun safeFetchProfileWithTimeout(code: String): LookupOutcome<app.equipment.MachineType?> =
        kotlinx.coroutines.coroutineScope { FetchCodeWithTimeout(this@RegistryCache, code).invoke(this) }

    suspend fun lookupCode(code: String): Any = try {
        val resultResource = registryApi.getEquipmentById(code)
        val equipmentDto = if (resultResource.isSuccessful) resultResource.body() else null
        if (equipmentDto == null) {
            Unresolved
        } else {
            var codeMap = getCodeMap()
            val typeId = equipmentDto.equipmentTypeId
            var rawCodeName = if (typeId != null) codeMap?.get(typeId) else null
            var refreshFailed = false
            // A refresh is tried only when a map exists and the type id is known but absent
            // from it.
            if (codeMap != null && typeId != null && rawCodeName == null) {
                // The type is missing from the cached map; refresh it if the map is stale.
                when (val refreshed = resolveCache()) {
                    is Refreshed -> {
                        codeMap = refreshed.codeMap
                        rawCodeName = refreshed.codeMap[typeId]
                    }
                    FetchFailed -> refreshFailed = true
                    Expired -> {}
                }
            }
            // A failed refresh still lets the cached map be used here; it only matters when
            // parsing yields nothing.
            val codeName = MachineTypeParser.parse(rawCodeName, equipmentDto.equipmentTypeName)
            if (codeName != null) {
                Resolved(codeName)
            }
            else if (codeMap != null && !refreshFailed) {
                // The code map is available but yields no machine type for this equipment.
                Resolved(null)
            } else {
                // Reached when no map could be fetched or the refresh failed, so the lack of a
                // type is not treated as final.
                Unresolved
            }
        }
    } catch (cause: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine still cancels; every other failure
        // becomes Unresolved.
        throw cause
    } catch (cause: Exception) {
        Unresolved
    }

    /**
     * This takes no lock itself; both callers hold the mutex. A failed response leaves the cache
     * and timestamp unchanged, while a successful one with no body caches an empty map.
     */
    suspend fun fetchCodeMap(): Map<String, String>? {
        val response = registryApi.getEquipmentTypes(true)
        if (!response.isSuccessful) {
            return null
        }
        val codeMap = response.body()
            ?.data
            ?.associate { (it as EquipmentTypeDto).id to it.code }
            ?: emptyMap()
        cachedValue = codeMap
        lastFetchTime = timeSource.currentTimeMillis()
        return codeMap
    }

    suspend fun clearCache() {
        mutex.withLock {
            cachedValue = null
            lastFetchTime = 0L
        }
    }

    suspend fun resolveCache(): CodeByName {
        mutex.withLock {
            // Refetch only when the last fetch is at least a minute old.
            return if (timeSource.currentTimeMillis() - lastFetchTime >= 60_000L) {
                val codeMap = fetchCodeMap()
                if (codeMap != null) Refreshed(codeMap) else FetchFailed
            } else {
                Expired
            }
        }
    }

    suspend fun getCodeMap(): Map<String, String>? {
        mutex.withLock {
            // An empty cached map is not null, so it is kept rather than refetched.
            return cachedValue ?: fetchCodeMap()
        }
    }
}
