package app.operator2

import kotlinx.coroutines.flow.update

/** Loads the indicators for the current equipment and stores them in the UI state. */
internal suspend fun applyStatusJob(vm: OperatorHomeViewModel) {
    // Reads the equipment at call time; a later change is not tracked.
    val equipmentCode = vm.uiState.value.equipmentId
    val indicators = vm.syncStateStore.indicatorsFor(equipmentCode)
    vm.uiState.update { it.copy(indicators = indicators) }
}
