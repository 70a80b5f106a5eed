package app.operator2

/** Loads the equipment-scoped data for [equipmentCode]. */
internal suspend fun resetEquipmentJob(vm: OperatorHomeViewModel, equipmentCode: String) {
    // Same load as reloadEquipmentJob, but for a given code rather than the current one.
    vm.shiftIndicatorsRepository.refresh(equipmentCode)
}
