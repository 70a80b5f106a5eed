package app.operator2

import androidx.lifecycle.viewModelScope
import app.equipment.CycleType
import app.equipment.TruckStateCatalog
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The truck-state + session re-stamp step: checks the session, reloads the paired identity,
 * assignment and stage catalog, folds them into the projected state, then starts the screen's
 * observer jobs and follows the device namer.
 */
internal suspend fun StatusRefreshCoroutine(vm: OperatorHomeViewModel) {
    val session = vm.operatorShiftSession.getCurrentShift()
    // Without a session nothing is reloaded and no observer jobs start.
    if (session == null) {
        vm.uiState.update { it.copy(sessionInvalid = true) }
        return
    }
    vm.refreshIndicator.setActive(true)
    val identity = vm.pairingStore.getLastBlob()
    vm.assignmentRepository.syncConfig()
    val assignment = vm.assignmentRepository.assignments.first().firstOrNull()
    vm.pendingStageKey = identity?.equipmentTypeCode
    val hasBackendStages = vm.catalogHolder.hasBackendStages()
    // The stage key must be set before resolving the cycle type, which reads it back.
    val cycleType = TruckStateCatalog.resolveCycleType(vm.pendingStageKey, assignment != null, hasBackendStages)
    // The device namer starts before the catalog is built, so the build can see the named device.
    vm.localCatalog.deviceNamed = vm.deviceNamer.start(vm.viewModelScope, vm, identity)
    val stageCatalog = vm.localCatalog.load(cycleType, identity)
    vm.names = stageCatalog.seededNames

    // Reconstruct the elapsed timer from the current Equipment code's start time when that code
    // belongs to this session; a failed read falls back to now, cancellation still propagates.
    val now = System.currentTimeMillis()
    val currentCode = runCatching {
        vm.equipmentCurrentCodeRepository.getCurrentCode(identity?.equipmentId ?: vm.uiState.value.equipmentId)
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    vm.currentCode = currentCode
    // A code from another session would give a wrong elapsed time, so the timer restarts from now.
    vm.elapsedStart = if (currentCode != null && currentCode.operatorId == session.operatorId) currentCode.codeStartedAtMs ?: now else now

    vm.uiState.update { state ->
        val eqName = identity?.equipmentId ?: state.equipmentId
        state.copy(
            equipmentId = eqName,
            equipmentTag = identity?.equipmentTag ?: state.equipmentTag,
            operatorName = session.operatorName ?: state.operatorName,
            // Only the Codes cycle takes a non-blank route from the paired identity.
            routeLabel = (if (cycleType == CycleType.Codes) identity?.route?.takeIf { it.isNotBlank() } else null) ?: state.routeLabel,
            selfAssignEnabled = hasBackendStages,
            clockText = OperatorHomeViewModel.TIME_FORMATTER.format(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault())),
            cycleType = cycleType,
            codes = stageCatalog.codes,
            modelSecondaryOps = stageCatalog.modelSecondaryOps,
            paradaOps = stageCatalog.paradaOps,
            codeStartMillis = vm.elapsedStart,
            primaryOps = stageCatalog.primaryOps,
        )
    }
    vm.applyAssignment(assignment)
    vm.updateStatus(now)
    // Read after the update so the jobs get the identity's equipment id when one was loaded.
    val deviceName = vm.uiState.value.equipmentId
    // Restart the inactivity clock from now.
    vm.sessionProvider.lastActivityAt = System.currentTimeMillis()

    vm.viewModelScope.launch { resetEquipmentJob(vm, deviceName) }
    vm.viewModelScope.launch { observeShiftIndicatorJob(vm, deviceName) }
    vm.viewModelScope.launch { clearShiftIndicatorsJob(vm, deviceName) }
    vm.viewModelScope.launch { observeOutboxJob(vm) }
    // Set before the cycle-config and active-code jobs launch.
    vm.performanceMarkers.startedAt = now
    vm.viewModelScope.launch { CollectCycleConfigJob(vm) }
    vm.viewModelScope.launch { ObserveActiveCodesJob(vm) }

    // Follow device-name updates for as long as the job runs.
    vm.deviceNamer.currentName.collect { PairingUpdate(vm, it) }
}
