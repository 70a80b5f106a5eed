package app.operator2

import androidx.lifecycle.viewModelScope
import app.equipment.CycleType
import app.equipment.TruckStateCatalog
import app.network.CycleRepository
import app.network.throttledRefresh
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The truck-state + session re-stamp step: checks the session, reloads the paired identity,
 * assignment and stage catalog, folds them into the projected state, then starts the screen's
 * observer jobs (replacing those of the refresh before) and follows the pairing.
 */
internal suspend fun StatusRefreshCoroutine(vm: OperatorHomeViewModel) {
    val session = vm.operatorShiftSession.getCurrentShift()
    // Without a session nothing is reloaded and no observer jobs start.
    if (session == null) {
        vm.uiState.update { it.copy(sessionInvalid = true) }
        return
    }
    vm.uiState.update { it.copy(loading = true) }
    val identity = vm.pairingStore.getLastBlob()
    // A failed assignment sync leaves the stored assignment to decide; cancellation still propagates.
    runCatching { vm.assignmentRepository.syncConfig() }.onFailure { if (it is CancellationException) throw it }
    val assignment = vm.assignmentRepository.currentAssignment.first()
    vm.equipmentTypeCode = identity?.equipmentTypeCode
    val hasBackendStages = (vm.loadSourceCatalog.value as CycleRepository).cycleFlow.value.selfAssignEnabled
    // The stage key must be set before resolving the cycle type, which reads it back.
    val cycleType = TruckStateCatalog.resolveCycleType(vm.equipmentTypeCode, assignment != null, hasBackendStages)
    val stageCatalog = vm.localCatalog.load(cycleType, identity)
    vm.names = stageCatalog.seededNames

    // Reconstruct the elapsed timer from the current Equipment code's start time when that code
    // belongs to this session; a failed read falls back to now, cancellation still propagates.
    val now = vm.timeSource.currentTimeMillis()
    val currentCode = runCatching {
        vm.equipmentCurrentCodeRepository.getCurrentCode(identity?.equipmentId ?: vm.uiState.value.equipmentId)
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    // A code from another session would give a wrong elapsed time, so the timer restarts from now.
    val elapsedStart = if (currentCode != null && currentCode.operatorId == session.operatorId) currentCode.codeStartedAtMs ?: now else now

    vm.uiState.update { state ->
        val eqName = identity?.equipmentId ?: state.equipmentId
        state.copy(
            loading = false,
            equipmentId = eqName,
            equipmentTag = identity?.equipmentTag ?: state.equipmentTag,
            equipmentModel = identity?.equipmentModelName ?: state.equipmentModel,
            operatorName = session.operatorName ?: state.operatorName,
            selfAssignEnabled = hasBackendStages,
            clockText = OperatorHomeViewModel.TIME_FORMATTER.format(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault())),
            cycleType = cycleType,
            codes = stageCatalog.codes,
            modelSecondaryOps = stageCatalog.modelSecondaryOps,
            paradaOps = stageCatalog.paradaOps,
            codeStartMillis = elapsedStart,
            primaryOps = stageCatalog.primaryOps,
        )
    }
    vm.onAssignment(assignment)
    vm.updateStatus(now)
    // Read after the update so the jobs get the identity's equipment id when one was loaded.
    val deviceName = vm.uiState.value.equipmentId
    // Restart the inactivity clock from now.
    vm.operatorShiftSession.touch()

    vm.observerJobs?.cancel()
    vm.observerJobs = vm.viewModelScope.launch {
        launch { resetEquipmentJob(vm, deviceName) }
        launch { observeShiftIndicatorJob(vm, deviceName) }
        launch { observeOutboxJob(vm) }
        // The shift ended elsewhere (its inactivity limit, a supervisor's logout) leaves the home as a lost
        // session does; the hour meter's end sets shiftEnded itself first (Main posts this after its step).
        launch(Dispatchers.Main) {
            vm.operatorShiftSession.shiftFlow.first { it == null }
            vm.uiState.update { if (it.shiftEnded) it else it.copy(sessionInvalid = true) }
        }
        // A fuel truck's home opens its fuel layer under the paired identity (the layer stays closed for other machines).
        launch { vm.fuelController.openSession(vm.viewModelScope, vm, identity) }
        // The mine's cycle catalog is refreshed as the home loads (spaced from the last refresh, one wait at a time).
        launch {
            val cycles = vm.loadSourceCatalog.value as CycleRepository
            if (cycles.refreshing.compareAndSet(false, true)) cycles.throttledRefresh()
        }
        // The mine's cycle catalog decides whether the operator may pick a load source himself.
        launch {
            (vm.loadSourceCatalog.value as CycleRepository).cycleFlow.collect { catalog ->
                vm.uiState.update { it.copy(selfAssignEnabled = catalog.selfAssignEnabled) }
            }
        }
        // Follow pairing updates (the machine's tag and model) for as long as the job runs.
        vm.pairingStore.pairingFlow.collect { pairing ->
            if (pairing != null) {
                vm.uiState.update { it.copy(equipmentTag = pairing.equipmentTag, equipmentModel = pairing.equipmentModelName ?: it.equipmentModel) }
            }
        }
    }
}
