package app.operator2

/** Loads the equipment-scoped data for the current equipment. */
internal suspend fun reloadEquipmentJob(vm: OperatorHomeViewModel) {
    // Uses the equipment held in the UI state at call time.
    val code = vm.uiState.value.equipmentId
    vm.shiftIndicatorsRepository.refresh(code)
}
