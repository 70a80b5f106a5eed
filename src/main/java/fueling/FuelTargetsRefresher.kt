package fueling

import android.util.Log
import app.equipment.FailureReason
import app.ui2.FleetUiSupport
import app.network.ApiException
import app.network.EquipmentOrder
import app.network.RangeFetchCoroutine
import app.network.RangeLoadLambda
import app.pairing.PairingRepository
import app.paging.CursorColumnIndex
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class FuelTargetsRefresher internal constructor(
    private val repository: FuelTargetsRepository // used for the fetches and for saving the result
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        // No stored pairing, or a blank slot below, returns Skipped before any network call is
        // made.
        val pairing = (repository.pairingStore as PairingRepository).load() ?: return Skipped
        if (pairing.slot.isBlank()) {
            return Skipped
        }
        return try {
            val coroutineResultData = RangeFetchCoroutine(this.repository, pairing, null, 3)
            // Equipment and models are both fetched in pages of 500 until the extracted total is
            // reached.
            val paged = CursorColumnIndex.fetchPaged(
                pageSize = 500,
                fetchPage = coroutineResultData,
                extractItems = ResultDataProperty,
                extractTotal = ResultTotalProperty
            )
            val coroutineResultData2 = RangeLoadLambda(this.repository, null, 2)
            val paged2 = CursorColumnIndex.fetchPaged(
                pageSize = 500,
                fetchPage = coroutineResultData2,
                extractItems = PageDataProperty,
                extractTotal = PageTotalProperty
            )
            // Duplicate model ids keep the last one seen.
            val modelsById = paged2.associateBy { it.id }
            // only active equipment of the paired slot
            val entries = paged.filter { it.active && it.slot == pairing.slot }
            val rows = entries.map { equipment ->
                val modelId = equipment.modelId
                // Equipment with no model id, or a model id not in the fetched models, gets no
                // type code and no tank capacity.
                val model = if (modelId != null) modelsById[modelId] else null
                EquipmentRow(
                    id = equipment.id,
                    tag = equipment.tag,
                    equipmentTypeCode = model?.slug,
                    equipmentTypeName = equipment.typeName,
                    equipmentModelId = equipment.modelId,
                    equipmentModelName = equipment.modelName,
                    tankCapacityLiters = model?.tankCapacityLiters
                )
            }
            // Rows typed FuelPoint are not fuel targets; rows with no type code are kept.
            val filteredRows = rows.filter { it.equipmentTypeCode != "FuelPoint" }
            val sortedRows = filteredRows.sortedWith(EquipmentOrder(4))
            val targetsSnapshot = FuelTargetsSnapshot(pairing.slot, System.currentTimeMillis(), sortedRows)
            // The snapshot is saved before it is returned, so a save failure is caught below and
            // reported as a failure instead of Loaded.
            repository.saveTargets(targetsSnapshot)
            Loaded(targetsSnapshot)
        } catch (error: Exception) {
            // Cancellation must propagate so the caller's coroutine actually stops.
            if (error is CancellationException) throw error
            // Non-API errors are logged by class name only and treated as network failures; API
            // errors map by HTTP status.
            if (error !is ApiException) {
                Log.w("FuelTargets", "fuel target refresh failed: " + error.javaClass.simpleName)
                return Failed(FailureReason.NETWORK)
            }
            Failed(FleetUiSupport.mapHttpError(error.status, this.repository.json))
        }
    }
}
