package app.operator2

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.assignment.AssignmentRepository
import app.assignment.EquipmentCurrentCodeRepository
import app.assignment.LoadSourceStore
import app.core.Slot
import app.di3.TimeSource
import app.equipment.Assignment
import app.equipment.CodeCategory
import app.equipment.CycleRoute
import app.equipment.CycleStage
import app.equipment.CycleStages
import app.equipment.CycleSubStep
import app.equipment.EquipmentProfile
import app.equipment.MachineTypeParser
import app.equipment.OperationFlow
import app.equipment.OperatorCode
import app.equipment.PlainText
import app.equipment.SeedNames
import app.fuel.FuelController
import app.fuel.HostView
import app.homerules.isCycleRunning
import app.liveness.CatalogSyncCoordinator
import app.liveness.OperatorEventRecorder
import app.liveness.OutboxRepository
import app.liveness.SignalQuality
import app.liveness.SyncStateStore
import app.pairing.PairingStore
import app.prefs.AppPreferences
import app.renmeza.SyncState
import app.operator.OperatorShiftSession
import app.operator.SessionStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * View model behind the operator home screen.
 */
class OperatorHomeViewModel(
    private val pairingStore: PairingStore,
    private val operatorShiftSession: OperatorShiftSession,
    private val assignmentRepository: AssignmentRepository,
    private val equipmentCurrentCodeRepository: EquipmentCurrentCodeRepository,
    private val preferences: AppPreferences,
    private val localCatalog: CatalogSliceLoader,
    private val catalogSyncCoordinator: CatalogSyncCoordinator,
    private val syncAlarmCoordinator: Slot,
    private val catalogEntityRepository: CatalogEntityRepository,
    private val outboxRepository: OutboxRepository,
    private val eventChannel: EventChannel,
    private val syncStateStore: SyncStateStore,
    private val operatorEventRecorder: OperatorEventRecorder,
    private val timeSource: TimeSource,
    private val appScope: CoroutineScope,
    private val analytics: AnalyticsLogger,
    private val sessionStore: SessionStore,
    private val statusFactory: StatusFactory,
    private val routeNotices: RouteNoticeResolver,
    private val loadSourceCatalog: Slot,
    private val fuelController: FuelController,
) : ViewModel(), HostView {

    private val _uiState = MutableStateFlow(
        OperatorHomeUiState(
            true, "00000000-0000-4000-8000-000000000047", "HT-047", "CAT 777", "Sam Okafor",
            "Cava Norte \u2192 Britador", "CIC-01", "ASGN-014", "Cava Norte", "Britador", null, null,
            emptyList(), emptyList(), emptyList(), null, false, false, null, null, null, false, null, null,
            null, null, null, false, null, null, null, null, "08:42", 72, false, "08:42", false,
            SignalQuality.Good, null, SyncState.Synced, 0, 0, false, OperationFlow.TruckCycle, true,
            CycleStage.EnRouteToLoad, null, null, 12, 12, false, emptyList(), null, null, emptyList(),
            OperatorHomeUiState.IDLE_STATUS, 0L, 0, emptyList(), emptyMap(), null, null, null, null, null,
            null, false, false, null,
        )
    )
    val uiState: StateFlow<OperatorHomeUiState> = _uiState.asStateFlow()

    private val deviceLocale: String = Locale.getDefault().toLanguageTag()

    /** Display names for codes and stages, replaced by each loaded catalog slice. */
    private var names: Map<String, Map<String, String>> = SeedNames.names

    private val pollIntervalMs: Long = 2_000L

    /** Holds at most one event that still has to be handed to the outbox. */
    private val pendingEvent = Slot(2, false)

    private val shiftClock = ShiftClock(timeSource)

    private var handoverStartedAt: Long = 0L
    private var equipmentProfile: EquipmentProfile? = null
    private var equipmentTypeCode: String? = null
    private var flowChangePending: Boolean = false

    // Status that was interrupted by a manual code and may be resumed with its elapsed time.
    private var resumeStatusKey: String? = null
    private var resumeStatusElapsedMs: Long = 0L
    private var resumeStatusPending: Boolean = false

    private var pendingStatusStartedAt: Long? = null
    private var undoCycleId: String? = null
    private var inputLockJob: Job? = null
    private var noticeCounter: Long = 0L
    private var noticeFlushJob: Job? = null
    private var lastTickAt: Long = 0L
    private var tickerJob: Job? = null

    init {
        viewModelScope.launch {
            assignmentRepository.currentAssignment.collect { onAssignment(it) }
        }
        viewModelScope.launch {
            catalogSyncCoordinator.slices.collect { applySlice(it) }
        }
        viewModelScope.launch {
            // Polls the status every 2 s so elapsed seconds advance without other triggers.
            while (true) {
                delay(pollIntervalMs)
                refreshStatus()
            }
        }
        viewModelScope.launch {
            fuelController.overlay.collect { fuel ->
                _uiState.update { it.copy(fuelSession = fuel) }
                refreshStatus()
            }
        }
    }

    override fun onOverlayClosed() {
        flushPendingEvent()
    }

    // ─────────────────────────────────────────────────────────────────────
    //  Snapshot application
    // ─────────────────────────────────────────────────────────────────────

    private fun applySlice(slice: CatalogSlice) {
        names = slice.names
        _uiState.update {
            it.copy(
                quickCodes = slice.quickCodes,
                operationCodes = slice.operationCodes,
                stopCodes = slice.stopCodes,
                codeCatalog = slice.codes,
            )
        }
    }

    private suspend fun onAssignment(assignment: Assignment?) {
        // The previous route is read before the update so the route notice can compare old and new
        // active routes.
        val previousRouteId = _uiState.value.activeRouteId
        _uiState.update { st ->
            val targets = CycleStages.specs.keys.associateWith { stage ->
                if (assignment != null) {
                    // Targets are looked up by stage position: stage 0 has no target, stages 1 to
                    // 4 map to loading, haul, dump and return; any other stage throws.
                    val target = when (stage.ordinal) {
                        0 -> null
                        1 -> assignment.loadingTarget
                        2 -> assignment.haulTarget
                        3 -> assignment.dumpTarget
                        4 -> assignment.returnTarget
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A missing target, or no assignment at all, counts as a target of 0.
                    target ?: 0
                } else {
                    0
                }
            }
            val areas = assignment?.areas ?: emptyList()
            val routes = assignment?.routes ?: emptyList()
            // Active route that the assignment names but does not list.
            var fallbackRoute: CycleRoute? = null
            if (assignment != null) {
                val routeId = assignment.activeRouteId
                // A fallback route is built only when the active route id is absent from the
                // listed routes and there is an origin or route name to show.
                if (routeId != null && assignment.routes.none { it.id == routeId }) {
                    val origin = assignment.originName?.takeUnless { it.isBlank() }
                    val routeName = assignment.routeName?.takeUnless { it.isBlank() }
                    if (origin != null || routeName != null) {
                        fallbackRoute = CycleRoute(
                            routeId, "", routeName ?: "", assignment.destinationId,
                            assignment.destinationName, false, null, origin,
                        )
                    }
                }
            }
            // A blank assigned load source falls back to the default source; blank values in both
            // give null.
            val loadSourceId = if (assignment != null) {
                assignment.loadSourceId?.takeUnless { it.isBlank() }
                    ?: assignment.defaultLoadSourceId?.takeUnless { it.isBlank() }
            } else {
                null
            }
            st.copy(
                cycleCode = assignment?.cycleCode?.takeUnless { it.isBlank() } ?: "CIC-01",
                assignmentId = assignment?.id ?: "ASGN-014",
                originName = assignment?.originName?.takeUnless { it.isBlank() } ?: "Cava Norte",
                destinationName = assignment?.destinationName?.takeUnless { it.isBlank() } ?: "Britador",
                originId = assignment?.originId,
                destinationId = assignment?.destinationId,
                areaNames = areas.map { it.name },
                areaIds = areas.map { it.id },
                routes = routes,
                activeRouteId = assignment?.activeRouteId,
                selectedRouteId = assignment?.activeRouteId,
                fallbackRoute = fallbackRoute,
                assignedLoadSourceId = loadSourceId,
                assignmentLabel = assignment?.label,
                assignmentDetail = assignment?.detail,
                hasAssignment = assignment != null,
                stageTargets = targets,
            )
        }
        val routeNotice = routeNotices.noticeFor(
            _uiState.value.routeNoticeMuted,
            assignment,
            previousRouteId,
            _uiState.value.flow,
        )
        if (routeNotice != null) {
            showNotice(routeNotice.res, routeNotice.args.toList(), null)
            if (routeNotice.lockInput) {
                lockInput()
            }
        }
        val flowBefore = _uiState.value.flow
        val state = _uiState.value
        val resolved = CycleStages.resolveFlow(equipmentTypeCode, state.hasAssignment, state.loadSelectionEnabled)
        // A flow change is deferred while a code or load picker is open so the picker's options
        // are not swapped underneath the operator.
        if (resolved != state.flow) {
            if (state.codePicker == null && state.loadPicker == null) {
                switchFlow(resolved)
            } else {
                flowChangePending = true
            }
        }
        // switchFlow does not refresh the status itself, so it is refreshed here only when the
        // flow is unchanged; a changed flow is reflected on the next poll.
        if (_uiState.value.flow == flowBefore) {
            refreshStatus()
        }
    }

    private suspend fun applyPendingFlowChange() {
        if (flowChangePending) {
            val state = _uiState.value
            val resolved = CycleStages.resolveFlow(equipmentTypeCode, state.hasAssignment, state.loadSelectionEnabled)
            if (resolved == state.flow) {
                flowChangePending = false
            } else {
                switchFlow(resolved)
            }
        }
    }

    private suspend fun clearCurrentCodeAfterUndo() {
        val equipmentId = _uiState.value.equipmentId
        // Cancellation is rethrown so the coroutine still stops; other failures are only logged
        // and the undo still counts as accepted.
        runCatching {
            equipmentCurrentCodeRepository.clearLocalCode(equipmentId)
            equipmentCurrentCodeRepository.refreshCurrentCode(equipmentId)
        }.exceptionOrNull()?.let { e ->
            if (e is CancellationException) throw e
            Log.w("OperatorHome", "cycle undo current-code clear failed: ${e.message}")
        }
    }

    private fun refreshStatus() {
        updateStatus(timeSource.nowMillis())
    }

    // ─────────────────────────────────────────────────────────────────────
    //  UI commands
    // ─────────────────────────────────────────────────────────────────────

    fun advanceStage(preset: LoadChoice?) {
        val state = _uiState.value
        val order = CycleStages.order
        val index = order.indexOf(state.stage)
        // The last stage, or a stage not in the order (index -1 is below lastIndex, so it advances
        // to the first stage), decides whether to advance.
        if (index >= order.lastIndex) {
            return
        }
        val next = order[index + 1]
        // Only entering Loading needs a load decision; a preset from the picker skips the catalog
        // lookup.
        val decision: Any? = if (next == CycleStage.Loading) {
            preset ?: run {
                val catalog = (loadSourceCatalog.value as LoadSourceStore).catalog.state.value
                if (!state.loadSelectionEnabled) {
                    LoadChoice(null)
                } else {
                    // Sources with a blank code are never offered, and a selected area narrows the
                    // list to its own sources.
                    var sources = catalog.sources.filter { !it.code.isBlank() }
                    val area = state.selectedArea
                    if (area != null) {
                        sources = sources.filter { it.areaId == area.id }
                    }
                    val options = sources.map { source ->
                        val isCurrent = source.id == state.assignedLoadSourceId
                        val subareas = source.subareas
                        // Subarea preference: the source's default id, then one flagged default,
                        // then the first listed.
                        val subarea = subareas.firstOrNull { it.id == source.defaultSubareaId }
                            ?: subareas.firstOrNull { it.isDefault }
                            ?: subareas.firstOrNull()
                        LoadOption(
                            source.code,
                            source.name,
                            MachineTypeParser.parse(source.machineType, null),
                            source.id,
                            source.kind,
                            subarea?.name?.takeUnless { it.isBlank() },
                            subarea?.label?.takeUnless { it.isBlank() },
                            subarea?.areas?.firstOrNull()?.name?.takeUnless { it.isBlank() },
                            isCurrent,
                        )
                    }
                    val sorted = options.sortedWith(LoadOptionOrder())
                    val single = sorted.singleOrNull()
                    // No options records an explicit empty selection; a single option that is the
                    // assigned source is chosen without asking; anything else opens the picker and
                    // leaves the stage unchanged.
                    if (sorted.isEmpty()) {
                        LoadChoice(LoadSelection.NONE)
                    } else if (single != null && single.isCurrent) {
                        LoadChoice(
                            LoadSelection(single.code, single.sourceId, single.name, single.subareaLabel, single.areaName)
                        )
                    } else {
                        val areaName = area?.name?.takeUnless { it.isBlank() }
                        LoadPickerRequest(LoadPicker(sorted, areaName, area == null))
                    }
                }
            }
        } else {
            null
        }
        if (decision is LoadPickerRequest) {
            _uiState.update { it.copy(loadPicker = decision.picker) }
            return
        }
        val choice = decision as? LoadChoice
        _uiState.update {
            it.copy(
                selectedLoad = if (choice != null) choice.selection else it.selectedLoad,
                stage = next,
                subStep = null,
                manualStatus = null,
            )
        }
        refreshStatus()
        val selection = choice?.selection
        var notice: NoticeSpec? = null
        if (selection != null) {
            val name = selection.name?.takeUnless { it.isBlank() }
            if (name != null) {
                val subareaLabel = selection.subareaLabel
                val areaName = selection.areaName
                notice = if (subareaLabel != null && areaName != null) {
                    NoticeSpec(2131820984, listOf(TextArg(name), TextArg(subareaLabel), TextArg(areaName)))
                } else {
                    NoticeSpec(2131820985, listOf(TextArg(name)))
                }
            }
        }
        // Without a named load selection, the notice falls back to the new stage's title.
        val shown = notice
            ?: NoticeSpec(2131820992, listOf(ResArg(CycleStages.specs.getValue(next).titleRes)))
        showNotice(shown.res, shown.args.toList(), null)
        recordStage(CycleStages.specs.getValue(next).key, choice?.selection)
    }

    suspend fun switchFlow(newFlow: OperationFlow) {
        val pairing = pairingStore.readPairing()
        val slice = localCatalog.load(newFlow, pairing)
        // The flow switch is applied only while no picker is open; otherwise the state is left as
        // it is and the change stays pending until a picker closes.
        val updated = _uiState.updateAndGet { st ->
            if (st.codePicker == null && st.loadPicker == null) {
                val primary = st.primaryOperation
                val manual = st.manualStatus
                // A primary operation carries over as a manual status when entering the truck cycle.
                val carried = if (newFlow == OperationFlow.TruckCycle && manual == null && primary != null) {
                    val code = slice.codes.firstOrNull { it.id == primary.id }
                    val category = code?.category ?: CodeCategory.Operation
                    val status = st.activeStatus
                    ManualStatus(status.id, status.label, category.color, category.iconRes, code?.detail ?: PlainText(""))
                } else {
                    null
                }
                st.copy(
                    selectedLoad = null,
                    flow = newFlow,
                    stage = CycleStage.EnRouteToLoad,
                    subStep = null,
                    manualStatus = carried ?: manual,
                    quickCodes = slice.quickCodes,
                    primaryOperation = if (carried != null) null else primary,
                    operationCodes = slice.operationCodes,
                    stopCodes = slice.stopCodes,
                    codeCatalog = slice.codes,
                )
            } else {
                st
            }
        }
        // Names are replaced and the pending event flushed only when the switch actually took
        // effect.
        flowChangePending = updated.flow != newFlow
        if (flowChangePending) {
            return
        }
        names = slice.names
        flushPendingEvent()
    }

    fun selectCode(code: OperatorCode, asStop: Boolean, record: Boolean) {
        val state = _uiState.value
        if (record) {
            recordStage(code.id, null)
        }
        val previousKey = state.activeStatus.id
        // Only automatic cycle statuses (stage, sub-step, load) are remembered for resuming; a
        // manual code interrupting another manual code overwrites nothing.
        if (previousKey.startsWith("stage:") || previousKey.startsWith("sub:") || previousKey.startsWith("load:")) {
            resumeStatusKey = previousKey
            // Elapsed time is stored rather than the start, so the resumed status can be rebuilt
            // relative to a later now.
            resumeStatusElapsedMs = timeSource.nowMillis() - state.statusStartedAt
        }
        val category = if (asStop) CodeCategory.OperationalStop else code.category
        val manual = ManualStatus(
            "apont:" + category.name + ":" + code.id,
            code.label,
            category.color,
            category.iconRes,
            code.detail,
        )
        _uiState.update { it.copy(manualStatus = manual) }
        refreshStatus()
        // A direct load shows its own notice, so the generic code notice is shown only for
        // recorded codes that are not a direct load.
        if (!startDirectLoad(code.id) && record) {
            showNotice(2131820978, listOf(TextArg(code.label.text)), null)
        }
        lockInput()
    }

    fun startDirectLoad(codeId: String): Boolean {
        if (codeId != "directLoad") {
            return false
        }
        val now = timeSource.nowMillis()
        _uiState.update { it.copy(statusStartedAt = now, statusElapsedSec = 0) }
        val count = _uiState.value.directLoadCount
        // The notice shows the count before this load; the counter is incremented afterwards.
        showNotice(2131820982, listOf(TextArg(count.toString())), null)
        _uiState.update { it.copy(directLoadCount = it.directLoadCount + 1) }
        return true
    }

    fun resumePendingFlowChange() {
        viewModelScope.launch { applyPendingFlowChange() }
    }

    fun showNotice(res: Int, args: List<NoticeArg>, action: NoticeAction?): Long {
        // Notice ids increase by one per call, so a later notice always has a larger id than an
        // earlier one.
        val id = noticeCounter + 1L
        noticeCounter = id
        _uiState.update { it.copy(notice = HomeNotice(id, res, args, action)) }
        return id
    }

    fun recordStage(key: String, selection: LoadSelection?) {
        // The timestamp is taken before launching so the recorded time is the tap time, truncated
        // to whole seconds.
        val at = nowInstant()
        // The stage event is recorded only after any pending event has been handed to the outbox,
        // keeping events in order.
        val flush = flushPendingEvent()
        viewModelScope.launch {
            flush?.join()
            operatorEventRecorder.recordStage(key, at, selection)
        }
    }

    fun lockInput() {
        _uiState.update { it.copy(inputLocked = true) }
        // Each lock restarts the timer, so input unlocks one poll interval (2 s) after the latest
        // locking action.
        inputLockJob?.cancel()
        inputLockJob = viewModelScope.launch {
            delay(pollIntervalMs)
            _uiState.update { it.copy(inputLocked = false) }
        }
    }

    fun nowInstant(): Instant {
        return Instant.ofEpochMilli(timeSource.nowMillis()).truncatedTo(ChronoUnit.SECONDS)
    }

    fun pickLoad(option: LoadOption?) {
        // Ignores a pick when no picker is open, so a repeated tap cannot advance the stage twice.
        if (_uiState.value.loadPicker == null) {
            return
        }
        _uiState.update { it.copy(loadPicker = null) }
        val selection = if (option != null) {
            LoadSelection(option.code, option.sourceId, option.name, option.subareaLabel, option.areaName)
        } else {
            LoadSelection.NONE
        }
        advanceStage(LoadChoice(selection))
        lockInput()
        // Closing the picker is the point where a deferred flow change can be applied.
        resumePendingFlowChange()
    }

    fun selectSubStep(sub: CycleSubStep) {
        val state = _uiState.value
        // Sub-steps are accepted only while a cycle runs and input is unlocked.
        if (!state.inputLocked && state.isCycleRunning()) {
            _uiState.update { it.copy(subStep = sub, manualStatus = null) }
            refreshStatus()
            val stage = state.stage
            val phaseRes = if (stage == CycleStage.EnRouteToLoad) 2131820942 else 2131820941
            showNotice(2131820994, listOf(ResArg(sub.titleRes), ResArg(phaseRes)), null)
            // The event key depends on the direction of travel: en route to dump uses the dump
            // key, every other stage the load key.
            recordStage(if (stage == CycleStage.EnRouteToDump) sub.dumpKey else sub.loadKey, null)
            lockInput()
        }
    }

    fun openCodePicker(category: CodeCategory) {
        val state = _uiState.value
        if (state.inputLocked) {
            return
        }
        val catalog = state.codeCatalog
        // Operation and operational-stop codes come from their curated lists; other categories are
        // filtered from the full catalog.
        val options = state.operationCodes.takeIf { category == CodeCategory.Operation }
            ?: if (category == CodeCategory.OperationalStop) {
                state.stopCodes
            } else {
                catalog.filter { it.category == category }
            }
        // The last flag tells the picker that the catalog itself is empty rather than just this
        // category.
        _uiState.update { it.copy(codePicker = CodePicker(category, null, options, catalog.isEmpty())) }
    }

    fun updateStatus(now: Long) {
        val state = _uiState.value
        val spec = CycleStages.specs.getValue(state.stage)
        val status = statusFactory.build(state, names, equipmentProfile, deviceLocale, spec)
        val previousKey = state.activeStatus.id
        val key = status.id
        // A status keeps its start time while its key is unchanged; a new key takes, in order, the
        // start the status reports, a start queued in pendingStatusStartedAt (consumed once), the
        // handover start, a resumed start rebuilt from the stored elapsed time, or now.
        val startedAt: Long = if (key != previousKey) {
            val pending = pendingStatusStartedAt
            when {
                status.startedAt != null -> status.startedAt
                pending != null -> {
                    pendingStatusStartedAt = null
                    pending
                }
                key == "handover" -> handoverStartedAt
                // Resuming backdates the start so the timer continues: with now = 100_000 and
                // 30_000 ms stored elapsed, the status starts at 70_000 and shows 30 s.
                resumeStatusPending && key == resumeStatusKey -> now - resumeStatusElapsedMs
                else -> now
            }
        } else {
            state.statusStartedAt
        }
        // The resume flag is cleared on every update, so a resume only applies to the very next
        // status change.
        resumeStatusPending = false
        _uiState.update {
            // Integer division truncates to whole seconds; a start in the future (clock skew or a
            // reported start ahead of now) is clamped to 0 below.
            val elapsed = ((now - startedAt) / 1000).toInt()
            it.copy(
                activeStatus = status,
                statusStartedAt = startedAt,
                statusElapsedSec = if (elapsed < 0) 0 else elapsed,
            )
        }
    }

    fun syncCatalogNow() {
        viewModelScope.launch { catalogSyncCoordinator.syncNow() }
    }

    fun flushPendingEvent(): Job? {
        // The slot is emptied before enqueueing so the same event cannot be sent twice.
        val pending = pendingEvent.value as PendingEvent?
        if (pending != null) {
            pendingEvent.value = null
        }
        if (pending == null) {
            return null
        }
        noticeFlushJob?.cancel()
        noticeFlushJob = null
        _uiState.update { st ->
            val notice = st.notice
            // The notice is cleared only if it is still the one tied to this event; a newer notice
            // stays.
            if (notice != null && notice.id == pending.noticeId) st.copy(notice = null) else st
        }
        // The outbox write runs in the app scope so it survives this view model being cleared.
        return appScope.launch { outboxRepository.enqueue(pending) }
    }

    fun requestUndo(cycleId: String, allowed: Boolean): Boolean {
        if (!allowed) {
            return false
        }
        undoCycleId = cycleId
        viewModelScope.launch { clearCurrentCodeAfterUndo() }
        return true
    }

    companion object {
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
