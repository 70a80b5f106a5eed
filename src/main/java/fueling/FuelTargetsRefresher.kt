/*
 * Rebuilds the fuel target list of the paired mine and saves it. Equipment and equipment models
 * are each fetched in pages of 500, and each active equipment of the paired mine is joined to its
 * model by model id. Rows typed FuelPoint are dropped, the rest are sorted by tag, and the result
 * is saved with the current time. Returns Skipped when there is no pairing or its mineId is blank,
 * Loaded with the saved snapshot on success, and Failed otherwise.
 */
package fueling

import android.util.Log
import app.equipment.FailureReason
import app.ui2.FleetUiSupport
import app.network.ApiException
import app.network.RangeFetchCoroutine
import app.util.CursorColumnIndex
import dto.EquipmentDto
import dto.EquipmentModelSummaryDto
import retrofit2.Response
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class FuelTargetsRefresher internal constructor(
    private val repository: FuelTargetsRepository // used for the fetches and for saving the result
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        // No stored pairing means there is nothing to refresh, so nothing is fetched.
        val pairing = repository.pairingStore.getLastBlob() ?: return Skipped
        if (pairing.mineId.isBlank()) {
            return Skipped
        }
        return try {
            // Each page call builds a fresh RangeFetchCoroutine for the same pairing, with the
            // limit and offset chosen by fetchAllPages.
            val coroutineResultData: suspend (Int, Int) -> Response<*> =
                { limit, offset -> RangeFetchCoroutine(3, this.repository, pairing).invoke(limit, offset) as Response<*> }
            @Suppress("UNCHECKED_CAST")
            val paged = CursorColumnIndex.fetchAllPages(
                pageSize = 500,
                fetch = coroutineResultData,
                extractItems = { ResultDataProperty.INSTANCE.get(it) as List<Any?> },
                extractTotalRecords = { ResultTotalProperty.INSTANCE.get(it) as Number }
            ) as List<EquipmentDto>
            // The models page of every activity state (RangeLoadLambda's fuel-targets kind).
            val coroutineResultData2: suspend (Int, Int) -> Response<*> =
                { limit, offset -> repository.registryApi.getEquipmentModels("all", limit, offset) as Response<*> }
            @Suppress("UNCHECKED_CAST")
            val paged2 = CursorColumnIndex.fetchAllPages(
                pageSize = 500,
                fetch = coroutineResultData2,
                extractItems = { PageDataProperty.INSTANCE.get(it) as List<Any?> },
                extractTotalRecords = { PageTotalProperty.INSTANCE.get(it) as Number }
            ) as List<EquipmentModelSummaryDto>
            // If two models share an id, associateBy keeps the later one.
            val modelsById = paged2.associateBy { it.id }
            // only active equipment of the paired slot
            val entries = paged.filter { it.isActive && it.mineId == pairing.mineId }
            val rows = entries.map { equipment ->
                val modelId = equipment.equipmentModelId
                // Equipment with no model id, or an id missing from the fetched models, gets a
                // null type code and null tank liters.
                val model = if (modelId != null) modelsById[modelId] else null
                FuelTarget(
                    /* equipmentId = */ equipment.id,
                    /* tag = */ equipment.tag,
                    /* equipmentTypeCode = */ model?.equipmentTypeCode,
                    /* equipmentTypeName = */ equipment.equipmentTypeName,
                    /* equipmentModelId = */ equipment.equipmentModelId,
                    /* equipmentModelName = */ equipment.equipmentModelName,
                    /* tankLiters = */ model?.tankLiters
                )
            }
            // Rows with a null type code are kept, since null never equals "FuelPoint".
            val filteredRows = rows.filter { it.equipmentTypeCode != "FuelPoint" }
            // compareBy puts rows with a null tag before any tagged row.
            val sortedRows = filteredRows.sortedWith(compareBy { it.tag })
            val targetsSnapshot = FuelTargetList(pairing.mineId, System.currentTimeMillis(), sortedRows)
            // Saving happens inside the try, so a failed save returns Failed rather than Loaded.
            repository.saveTargets(targetsSnapshot)
            Loaded(targetsSnapshot)
        } catch (error: Exception) {
            // Rethrown so that coroutine cancellation propagates instead of turning into a Failed
            // result.
            if (error is CancellationException) throw error
            if (error !is ApiException) {
                // Only the exception's class name is logged, not its message.
                Log.w("FuelTargets", "fuel target refresh failed: " + error.javaClass.simpleName)
                return Failed(FailureReason.NETWORK)
            }
            // API errors are turned into a failure reason from the HTTP response, decoded with the
            // repository's json.
            Failed(FleetUiSupport.mapHttpError(error.response, this.repository.json))
        }
    }
}
