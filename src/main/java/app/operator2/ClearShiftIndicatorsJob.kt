/*
 * Clears the shift indicators stored for one equipment code.
 */
package app.operator2

internal suspend fun clearShiftIndicatorsJob(vm: OperatorHomeViewModel, equipmentCode: String) {
    vm.shiftIndicatorsRepository.clear(equipmentCode)
}
