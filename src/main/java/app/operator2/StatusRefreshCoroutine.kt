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
internal suspend fun StatusRefreshCoroutine(vm: OperatorViewModel) {
    val session = vm.operatorShiftSession.current()
    // Without a session nothing is reloaded and no observer jobs start.
    if (session == null) {
        vm.stateFlow.update { it.copy(sessionInvalid = true) }
        return
    }
    vm.refreshIndicator.setActive(true)
    // The cast fails at runtime if the pairing store is any other implementation.
    val identity = (vm.pairingStore as PairingRepository).load()
    vm.assignmentRepository.launchSync()
    val assignment = vm.assignmentRepository.observeAssignments().first()?.firstOrNull()
    vm.pendingStageKey = identity?.equipmentTypeCode
    val hasBackendStages = vm.catalogHolder.hasBackendStages()
    // The stage key must be set before resolving the cycle type, which reads it back.
    val cycleType = TruckStateCatalog.resolveCycleType(vm.pendingStageKey, assignment != null, hasBackendStages)
    // The device namer starts before the catalog is built, so the build can see the named device.
    vm.localCatalog.deviceNamed = vm.deviceNamer.start(vm.viewModelScope, vm, identity)
    val stageCatalog = vm.localCatalog.build(cycleType, identity)
    vm.stageNames = stageCatalog.seededNames

    // Reconstruct the elapsed timer from the current Equipment code's start time when that code
    // belongs to this session; a failed read falls back to now, cancellation still propagates.
    val now = System.currentTimeMillis()
    val currentCode = runCatching {
        vm.equipmentCodeRepository.readCurrentCode(identity?.equipmentId ?: vm.stateFlow.value.eqId)
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    vm.currentCode = currentCode
    // A code from another session would give a wrong elapsed time, so the timer restarts from now.
    vm.elapsedStart = if (currentCode != null && currentCode.sessionId == session.id) currentCode.startedAt else now

    vm.stateFlow.update { state ->
        val eqName = identity?.equipmentId ?: state.eqId
        state.copy(
            eqId = eqName,
            eqLabel = identity?.equipmentLabel ?: state.eqLabel,
            op = identity?.operatorName ?: state.op,
            sessionName = session.displayName,
            // Only the Codes cycle takes a non-blank route from the paired identity.
            route = (if (cycleType == CycleType.Codes) identity?.route?.takeIf { it.isNotBlank() } else null) ?: state.route,
            hasBackendStages = hasBackendStages,
            stage = OperatorViewModel.TIME_FORMATTER.format(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault())),
            cycle = cycleType,
            codes = stageCatalog.codes,
            groups = stageCatalog.groups,
            labels = stageCatalog.labels,
            elapsedStart = vm.elapsedStart,
            stages = stageCatalog.stages,
        )
    }
    vm.applyAssignment(assignment)
    vm.updatePresentation(now)
    // Read after the update so the jobs get the identity's equipment id when one was loaded.
    val deviceName = vm.stateFlow.value.eqId
    // Restart the inactivity clock from now.
    vm.sessionProvider.lastActivityAt = System.currentTimeMillis()

    vm.viewModelScope.launch { ResetEquipmentJob(vm, deviceName) }
    vm.viewModelScope.launch { ObserveShiftIndicatorJob(vm, deviceName) }
    vm.viewModelScope.launch { ClearShiftIndicatorsJob(vm, deviceName) }
    vm.viewModelScope.launch { ObserveOutboxJob(vm) }
    // Set before the cycle-config and active-code jobs launch.
    vm.performanceMarkers.startedAt = now
    vm.viewModelScope.launch { CollectCycleConfigJob(vm) }
    vm.viewModelScope.launch { ObserveActiveCodesJob(vm) }

    // Follow device-name updates for as long as the job runs.
    vm.deviceNamer.currentName.collect { PairingUpdate(vm, it) }
}
