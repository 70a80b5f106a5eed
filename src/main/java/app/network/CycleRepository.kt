package app.network

import app.data.dao.CyclesDao
import app.entity.CycleEntity
import app.entity.CyclesMetaEntity
import app.equipment.AreaRef
import app.equipment.CatalogCycle
import app.equipment.CatalogSubarea
import app.equipment.CycleCatalog
import app.liveness.ConnectivityMonitor
import app.operator.SessionStore
import app.pairing.PairingStore
import app.time.TimeSource
import app.api.DispatchApi
import dto.AreaRefDto
import dto.CatalogCycleDto
import dto.CycleCatalogDto
import dto.CycleSubareaDto
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Cycle catalog repository with an offline-first cache: a refresh reads the catalog from [dispatchApi]
 * and stores it through [cyclesDao]; screens read only the cached [cycleFlow], so the last stored
 * catalog stays visible when a refresh fails.
 */
class CycleRepository(
    internal val cyclesDao: CyclesDao,
    private val dispatchApi: DispatchApi,
    internal val pairingStore: PairingStore,
    internal val sessionStore: SessionStore,
    internal val connectivityMonitor: ConnectivityMonitor,
    private val timeSource: TimeSource,
    private val settings: SettingsRepository,
    private val json: Json,
    private val appScope: CoroutineScope,
    internal val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The mine's cached cycle catalog, shared as one eagerly started [StateFlow] in [appScope];
     * [CycleCatalog.EMPTY] is the initial value.
     */
    val cycleFlow: StateFlow<CycleCatalog> =
        observeCycles()
            .stateIn(appScope, SharingStarted.Eagerly, CycleCatalog.EMPTY)

    /** The outcome of one cycle catalog refresh; [FAILED] keeps the cache as it was. */
    enum class RefreshResult { REFRESHED, FAILED, SKIPPED }

    /** Wall-clock millis of the last refresh attempt, used for throttling. */
    @Volatile
    var lastRefreshMillis: Long? = null
        /**
         * Only a refresh attempt writes this; it is volatile so readers on other threads see the
         * latest attempt.
         */
        internal set

    /** Serialises cycle refreshes. */
    internal val mutex = Mutex()

    /**
     * Nothing in this class reads or writes this flag.
     */
    internal val refreshing = AtomicBoolean(false)

    /** Refreshes the paired mine's cycle catalog on [ioDispatcher], throttled, and caches it. */
    suspend fun refreshInScope(): RefreshResult =
        withContext(ioDispatcher) {
            // Offline means no request is made and the last throttle timestamp is left untouched,
            // so the next online call can still go through.
            if (!connectivityMonitor.isOnline.first()) return@withContext RefreshResult.FAILED
            // Without a paired mine there is no tenant to ask for, so the cache stays as it is.
            val tenantId = pairingStore.pairingFlow.first()?.mineId ?: return@withContext RefreshResult.FAILED
            // The throttle setting is read before taking the lock so the lock is held only for the
            // check and the network call.
            val throttle = settings.backendCallsPerHour.first()

            mutex.withLock {
                val last = lastRefreshMillis
                // The time check and the refresh share one lock, so two callers arriving together
                // cannot both pass the throttle.
                if (last != null && !ApiThrottle.isOutsideThrottle(last, timeSource.currentTimeMillis(), throttle)) {
                    return@withLock RefreshResult.FAILED
                }
                refresh(tenantId)
            }
        }

    /** Empties the cached catalog (the pairing teardown's clear); see [ClearAssignmentsJob]. */
    suspend fun clearAssignments() = ClearAssignmentsJob(this)()

    /** Reads the catalog of [tenantId] and replaces the cache with it; any failure keeps the cache. */
    internal suspend fun refresh(tenantId: String): RefreshResult {
        // The attempt time is recorded before the call, so a failed or refused read also counts
        // against the throttle.
        lastRefreshMillis = timeSource.currentTimeMillis()

        val catalog: CycleCatalogDto =
            try {
                val response = dispatchApi.getActiveCycleConfig(tenantId)
                if (!response.isSuccessful) {
                    android.util.Log.w(
                        "CycleCatalog",
                        "cycle catalog read refused (HTTP ${response.code()}) — keeping the cache",
                    )
                    return RefreshResult.FAILED
                }
                // A successful response with an empty body is treated as a failure rather than as
                // an empty catalog.
                response.body() ?: return RefreshResult.FAILED
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops; only other exceptions
                // become a kept cache.
                throw e
            } catch (e: Exception) {
                android.util.Log.w(
                    "CycleCatalog",
                    "cycle catalog read failed: ${e::class.java.simpleName} — keeping the cache",
                )
                return RefreshResult.FAILED
            }

        // The payload names the mine it describes; a catalog of another mine is refused.
        if (!catalog.mineId.isNullOrBlank() && catalog.mineId != tenantId) {
            android.util.Log.w("CycleCatalog", "cycle catalog of another mine refused — keeping the cache")
            return RefreshResult.FAILED
        }

        // Every row of one refresh gets the same cached time, taken after the read succeeded.
        val nowMs = timeSource.currentTimeMillis()
        val cycleEntities =
            catalog.cycles.orEmpty().mapIndexed { index, dto ->
                dto as CatalogCycleDto
                CycleEntity(
                    dto.cycleConfigId,
                    // Backend delivery order.
                    index,
                    dto.versionId,
                    dto.versionNo ?: 0,
                    dto.name.orEmpty(),
                    dto.loaderEquipmentId.orEmpty(),
                    dto.loaderTag.orEmpty(),
                    dto.loaderTypeCode,
                    dto.originRootAreaId,
                    json.encodeToString(ListSerializer(CycleSubareaDto.Companion.serializer()), dto.subareas.orEmpty()),
                    dto.currentSubareaId,
                    Formats.parseTimestamp(dto.currentSubareaSince),
                    nowMs,
                )
            }
        // Storing a meta row is what makes the catalog visible; with cycles but no meta row,
        // screens would still see the empty catalog.
        val meta =
            CyclesMetaEntity(
                0,
                catalog.mineId ?: tenantId,
                Formats.parseTimestamp(catalog.generatedAt),
                catalog.selfAssignEnabled == true,
                nowMs,
            )
        // The meta row and every cycle row are replaced in one transaction.
        cyclesDao.replaceCatalog(cycleEntities, meta)
        android.util.Log.i(
            "CycleCatalog",
            "cycle catalog ok (n=${cycleEntities.size}, selfAssign=${meta.selfAssignEnabled})",
        )
        return RefreshResult.REFRESHED
    }

    /**
     * The cached cycle catalog, ordinal-ascending — empty until a catalog has been stored.
     */
    private fun observeCycles(): Flow<CycleCatalog> =
        combine(
            cyclesDao.observeAll(),
            cyclesDao.observeMeta(),
        ) { cycleRows, metaRow -> toCatalog(cycleRows, metaRow) }

    /**
     * Builds the catalog from the cached rows; the stored subareas JSON is decoded back into typed
     * [CatalogSubarea]s in delivery order, and an unreadable blob yields no subareas.
     */
    internal fun toCatalog(rows: List<CycleEntity>, meta: CyclesMetaEntity?): CycleCatalog =
        if (meta == null) {
            // With no meta row nothing has been stored yet, so any cycle rows are ignored and the
            // empty catalog is shown.
            CycleCatalog.EMPTY
        } else {
            CycleCatalog(
                meta.selfAssignEnabled,
                rows.map { row ->
                        CatalogCycle(
                            row.cycleConfigId,
                            row.name,
                            row.loaderEquipmentId,
                            row.loaderTag,
                            row.loaderTypeCode,
                            row.originRootAreaId,
                            row.currentSubareaId,
                            ArrayList(
                                runCatching {
                                    // A blob that cannot be decoded gives an empty subarea list
                                    // for that cycle only; the other cycles are still built.
                                    json.decodeFromString(
                                        ListSerializer(CycleSubareaDto.Companion.serializer()),
                                        row.subareasJson,
                                    )
                                }.getOrDefault(emptyList()).map { sub ->
                                    sub as CycleSubareaDto
                                    CatalogSubarea(
                                        sub.subareaId,
                                        sub.name,
                                        sub.parentAreaId,
                                        sub.materialName,
                                        ArrayList(
                                            sub.destinations.orEmpty().map {
                                                it as AreaRefDto
                                                AreaRef(
                                                    it.areaId,
                                                    it.name,
                                                )
                                            },
                                        ),
                                        sub.isDefault,
                                    )
                                },
                            ),
                        )
                    },
                meta.syncedAt,
            )
        }
}
