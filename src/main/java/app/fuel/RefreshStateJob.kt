package app.fuel

import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/** Перечитать цели и обновить выбор цели заправки в состоянии. */
internal suspend fun FuelTruckViewModel.refreshStateJob() {
    readTargets()
    // If reading paired ids fails, the recents list is simply empty; cancellation still
    // propagates.
    val paired = try { targetSource.pairedIds() } catch (e: CancellationException) { throw e } catch (_: Exception) { emptyList() }
    val targets = targets
    val selfId = selfEquipmentId
    val selfEntry = FuelTargetOption(selfId, selfName, "FuelTruck", null, null)
    // With no targets read yet, the picker shows only a placeholder entry for this truck and no
    // list time.
    val pickerState = if (targets == null) FuelTargetPickerState(listedAtMs = null, self = selfEntry) else {
        // This truck is excluded from the nearby, recents and chip lists.
        val nearby = targets.items.filter { it.equipmentId != selfId }
        val byId = nearby.associateBy { it.equipmentId }
        FuelTargetPickerState(
            listedAtMs = targets.listedAtMs,
            self = targets.items.firstOrNull { it.equipmentId == selfId }.toFuelTargetOption() ?: selfEntry,
            recents = paired.mapNotNull { byId[it].toFuelTargetOption() },
            all = nearby.sortedWith(VehiclePriority.compareTargets).map { it.toFuelTargetOption() },
            typeChips = nearby.mapNotNull { item ->
                val type = item.type
                // A chip falls back to the raw type when no label is given; duplicates by type
                // keep the first.
                if (type != null) TypeChip(type, item.typeLabel ?: type) else null
            }.distinctBy { it.type }
                .sortedWith(VehiclePriority.compareTypeChips),
        )
    }
    // Leaves state null if it has not been initialised.
    state.update { it?.copy(targetPicker = pickerState) }
}
