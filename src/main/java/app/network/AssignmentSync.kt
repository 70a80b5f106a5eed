/*
 * Fetches the cycle configuration bound to this device's equipment id from the dispatch API and
 * mirrors it into the local cache as one row, then exposes the cached rows as flows. syncConfig
 * takes the equipment id from the pairing store and calls fetchBinding. fetchBinding asks loadName
 * for the loader's name before building the row. toAssignment reads the JSON list columns back
 * with the same serializers that fetchBinding used to write them.
 */
package app.network

import app.api.DispatchApi
import app.data.dao.AssignmentCache
import app.equipment.Assignment
import app.equipment.CycleRoute
import app.equipment.MachineType
import app.entity.AssignmentEntity
import app.pairing.PairingStore
import dto.AreaRefDto
import dto.CycleRouteDto
import dto.CycleSubareaDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Syncs this device's assignment binding into the local assignment cache. List fields of the
 * binding are stored as JSON strings encoded with the shared [json].
 */
@Singleton
class AssignmentSync @Inject constructor(
    private val database: AssignmentCache,
    private val dispatchApi: DispatchApi,
    internal val pairingStore: PairingStore,
    private val loaderProfileRepository: RegistryCache,
    private val json: Json,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Emits the raw cached rows on every change; currentAssignment maps the same source to the
     * domain model.
     */
    val assignments: Flow<List<AssignmentEntity>>
        get() = database.observeAll()

    suspend fun syncConfig() {
        // Does nothing when no pairing blob or equipment id is stored, and the StatusResult is
        // discarded, so a caller that needs it must call fetchBinding directly.
        withContext(dispatcher) { fetchBinding(pairingStore.getLastBlob()?.equipmentId ?: return@withContext) }
    }

    suspend fun fetchBinding(deviceUuid: String): StatusResult {
        return try {
            val response = dispatchApi.getCycleConfigByEquipment(deviceUuid)
            // 404: this device is no longer bound — drop the cached assignment rows.
            if (response.raw().code == 404) {
                database.deleteAllAssignments()
                return StatusResult.UNBOUND
            }
            val assignment = response.body()
            // Checked after the 404 case, so other error codes and an empty body return UNKNOWN
            // and leave the cache untouched.
            if (!response.isSuccessful || assignment == null) return StatusResult.UNKNOWN

            // Runs before insertAll, so it still sees the previously stored row.
            val headphoneSystemName = loadName(assignment.loaderEquipmentId)
            val now = System.currentTimeMillis()
            // A null name is stored as an empty string.
            val currentProgress = assignment.name ?: ""

            // The config id fills both the first and the seventh slot, status is fixed to "active"
            // and priority to 0, and a null list is encoded as "[]", so each JSON column holds a
            // valid array.
            val entity = AssignmentEntity(
                assignment.cycleConfigId,
                deviceUuid,
                currentProgress,
                "active",
                0,
                now,
                assignment.cycleConfigId,
                assignment.material,
                assignment.origin,
                assignment.dest,
                assignment.originAreaId,
                assignment.destAreaId,
                assignment.estEmptySec,
                assignment.estLoadSec,
                assignment.estFullSec,
                assignment.estDumpSec,
                assignment.emptyDistance,
                assignment.fullDistance,
                assignment.loader,
                assignment.loaderEquipmentId,
                headphoneSystemName,
                // The routes serialized as a compact JSON array.
                json.encodeToString(
                    ListSerializer(CycleRouteDto.Companion.serializer()),
                    assignment.routes.orEmpty()
                ),
                assignment.currentRouteId,
                assignment.originRootAreaId,
                json.encodeToString(
                    ListSerializer(AreaRefDto.Companion.serializer()),
                    assignment.destinations.orEmpty()
                ),
                json.encodeToString(
                    ListSerializer(CycleSubareaDto.Companion.serializer()),
                    assignment.subareas.orEmpty()
                ),
                assignment.preferredCycleConfigId
            )
            database.insertAll(listOf(entity))
            StatusResult.BOUND
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as UNKNOWN.
            throw e
        } catch (e: Exception) {
            // Any other failure, whether network, parsing or database, ends as UNKNOWN.
            StatusResult.UNKNOWN
        }
    }

    private suspend fun loadName(uuid: String?): String? {
        // Reuse the name cached on the stored assignment row when it belongs to the same system.
        val cached = runCatching { database.safeGetAssignment() }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
        // A hit needs the same loader id and a non-null stored name. For example, a cached row for
        // loader A named X returns X for uuid A, while uuid B falls through to the profile lookup.
        if (cached != null && cached.loaderEquipmentId == uuid) cached.loaderIconKey?.let { return it }

        // Not cached: resolve it through the loader profile; blank ids resolve to no name.
        val profile = uuid.takeIf { it != null && !it.isBlank() }
            ?.let {
                // A thrown lookup yields null rather than an error; only cancellation escapes.
                runCatching { loaderProfileRepository.safeFetchProfileWithTimeout(it) }
                    .onFailure { e -> if (e is CancellationException) throw e }
                    .getOrNull()
            }
        // A resolved profile with no machine type or no name gives "none", while an unresolved,
        // skipped or failed lookup gives null.
        return when (profile) {
            is Resolved<*> -> (profile.value as MachineType?)?.name ?: "none"
            Unresolved -> null
            else -> null
        }
    }

    /** The cached binding of this device (the newest row), as the operator home reads it; null when unbound. */
    val currentAssignment: Flow<Assignment?>
        get() = database.observeAll().map { rows -> rows.firstOrNull()?.let { toAssignment(it) } }

    private fun toAssignment(e: AssignmentEntity): Assignment {
        // Null or malformed JSON becomes an empty list instead of throwing, so one bad column
        // cannot break the flow.
        val routes = e.routesJson?.let { runCatching { json.decodeFromString(ListSerializer(CycleRouteDto.Companion.serializer()), it) }.getOrNull() }.orEmpty()
            .map { it as CycleRouteDto }.map { CycleRoute(it.id, it.materialId, it.material, it.destAreaId, it.dest, it.isDefault, it.subareaId, it.subarea) }
        val destinations = e.destinationsJson?.let { runCatching { json.decodeFromString(ListSerializer(AreaRefDto.Companion.serializer()), it) }.getOrNull() }.orEmpty()
        return Assignment(
            e.assignmentId, e.equipmentId, e.haulRoute, e.status, e.priority, e.cycleConfigId, e.material, e.origin, e.dest,
            e.originAreaId, e.destAreaId, e.estEmptySec, e.estLoadSec, e.estFullSec, e.estDumpSec, e.emptyDistance,
            e.fullDistance, e.loaderTag, e.loaderEquipmentId, e.loaderIconKey, ArrayList(routes), e.currentRouteId,
            e.originRootAreaId, ArrayList(destinations), e.preferredCycleConfigId,
        )
    }
}
