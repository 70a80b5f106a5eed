/*
 * Rereads the targets and loads the recently paired equipment ids, then rebuilds the target picker
 * in the layer state. The own vehicle is split from the other targets, and those others feed the
 * sorted full list, the recent entries and the type chips. RefreshStateJob wraps this as a suspend
 * lambda that takes a scope.
 */
package app.fuel

import fueling.FuelTarget
import fueling.FuelTargetsRepository
import fueling.PairedIdsLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/** Перечитать цели и обновить выбор цели заправки в состоянии. */
internal suspend fun FuelTruckViewModel.refreshStateJob() {
    readTargets()
    // A failed pairing lookup only empties the recents, and cancellation still propagates.
    val paired = try { coroutineScope { PairedIdsLoader(targets as FuelTargetsRepository)(this) } } catch (e: CancellationException) { throw e } catch (_: Exception) { emptyList() }
    val targets = loadedTargets
    val selfId = selfEquipmentId
    val selfEntry = FuelTargetOption(selfId, selfName, "FuelTruck", null, null)
    // With no loaded targets, the picker holds only a fallback self entry built from
    // selfEquipmentId and selfName.
    val pickerState = if (targets == null) FuelTargetPickerState(null, selfEntry, null, null, null, 28) else {
        @Suppress("UNCHECKED_CAST")
        val items = targets.targets as List<FuelTarget>
        val nearby = items.filter { it.equipmentId != selfId }
        // byId keeps the recents in paired order and drops paired ids that match no nearby target.
        // The self entry prefers the listed own target and falls back to selfEntry.
        val byId = nearby.associateBy { it.equipmentId }
        FuelTargetPickerState(
            /* listedAtMs = */ targets.fetchedAtMs,
            /* self = */ items.firstOrNull { it.equipmentId == selfId }.toFuelTargetOption() ?: selfEntry,
            /* recents = */ paired.mapNotNull { byId[it].toFuelTargetOption() },
            /* all = */ nearby.sortedWith(VehiclePriority.compareTargets).map { it.toFuelTargetOption() },
            /* typeChips = */ nearby.mapNotNull { item ->
                val type = item.equipmentTypeCode
                // A chip's label falls back to its type code, and distinctBy keeps the first name
                // seen for each code.
                if (type != null) FuelChip(type, item.equipmentTypeName ?: type) else null
            }.distinctBy { it.id }
                .sortedWith(VehiclePriority.compareTypeChips),
            /* query = */ "",
            /* typeFilter = */ null,
        )
    }
    // If the state holds null, it stays null and the picker is discarded.
    state.update { (it as FuelLayerState?)?.copy(targetPicker = pickerState) }
}

/** [refreshStateJob] as the start button launches it (`launch(uiScope, RefreshStateJob(viewModel, null))`). */
class RefreshStateJob(
    private val viewModel: FuelTruckViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshStateJob()
}
