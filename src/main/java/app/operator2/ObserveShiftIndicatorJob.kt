package app.operator2

import kotlinx.coroutines.flow.update

/** Observes the shift indicators stored for [equipmentCode] and mirrors them into the UI state. */
internal suspend fun observeShiftIndicatorJob(vm: OperatorHomeViewModel, equipmentCode: String) {
    // Runs until cancelled, replacing the indicators on each emission.
    vm.shiftIndicatorsRepository.observe(equipmentCode).collect { indicators ->
        vm.uiState.update { it.copy(indicators = indicators) }
    }
}
