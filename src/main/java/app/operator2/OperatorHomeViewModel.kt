package app.operator2

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.deps.AreaDeps
import app.equipment.AreaRef
import app.equipment.Assignment
import app.equipment.CatalogCycle
import app.equipment.CatalogSubarea
import app.equipment.CycleQueueKind
import app.equipment.CycleRoute
import app.equipment.CycleStageSpec
import app.equipment.CycleState
import app.equipment.CycleType
import app.equipment.EquipmentModelProfile
import app.equipment.EquipmentStatusLabels
import app.equipment.MachineTypeParser
import app.equipment.OperationType
import app.equipment.OperatorCode
import app.equipment.PrimaryOperationCode
import app.equipment.Raw
import app.equipment.TruckStateCatalog
import app.fuel.FuelDestination
import app.fuel.FuelTruckViewModel
import app.fuel.HostView
import app.fuel.NavigateAct
import app.liveness.CatalogSync
import app.liveness.EventRecorder
import app.liveness.OutboxRepository
import app.liveness.RouteDeclarationRefusal
import app.liveness.SignalQuality
import app.liveness.SyncStateStore
import app.network.AssignmentSync
import app.network.CycleRepository
import app.network.CurrentCodeRepository
import app.network.HourmeterQuery
import app.network.HourmeterRepository
import app.pairing.PairingStore
import app.renmeza.ClockFormatter
import app.renmeza.SyncState
import app.operator.ui.OperatorStates
import app.operator.OperatorShiftSession
import app.operator.SessionStore
import app.state.NumberParser
import app.state.PendingHolder
import app.state.RepositoryHolder
import app.time.TimeSource
import io.fenrotec.cab.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * View model behind the operator home screen.
 *
 * The state is the Java [OperatorHomeUiState]; [uiState] is the one mutable flow that both the
 * Kotlin steps (`uiState.update { it.copy(…) }`) and the Java actions (compare-and-set as `i`)
 * write. Stage, sub-status, code category and load selection are the tree's [CycleState],
 * [CycleQueueKind], [OperationType] and [LoaderClaim]; notices are [OperatorToast]s.
 */
class OperatorHomeViewModel internal constructor(
    @JvmField val pairingStore: PairingStore,
    @JvmField val operatorShiftSession: OperatorShiftSession,
    @JvmField val assignmentRepository: AssignmentSync,
    @JvmField val equipmentCurrentCodeRepository: CurrentCodeRepository,
    @JvmField val areaDeps: AreaDeps,
    @JvmField val localCatalog: ConfigResolver,
    @JvmField val catalogSyncCoordinator: CatalogSync,
    @JvmField val hourmeterRepository: RepositoryHolder,
    @JvmField val shiftIndicatorsRepository: ShiftIndicatorsUpdater,
    @JvmField val outboxRepository: OutboxRepository,
    @JvmField val syncer: SyncCoordinator,
    @JvmField internal val syncStateStore: SyncStateStore,
    @JvmField val operatorEventRecorder: EventRecorder,
    @JvmField val timeSource: TimeSource,
    @JvmField val appScope: CoroutineScope,
    @JvmField val analytics: AnalyticsLogger,
    @JvmField val sessionStore: SessionStore,
    @JvmField val statusFactory: CurrentCodeFactory,
    @JvmField val routeNotices: OperatorSubmitRouter,
    @JvmField val loadSourceCatalog: RepositoryHolder,
    @JvmField internal val fuelController: FuelTruckViewModel,
) : ViewModel(), HostView {

    @JvmField
    val uiState: J5.g0_2<OperatorHomeUiState> = J5.b<OperatorHomeUiState>(
        OperatorHomeUiState(
            true, "00000000-0000-4000-8000-000000000047", "HT-047", "CAT 777", "Sam Okafor",
            "Cava Norte \u2192 Britador", "CIC-01", "ASGN-014", "Cava Norte", "Britador", null, null,
            emptyList<String>(), emptyList<String>(), emptyList<CycleRoute>(), null, false, false, null, null, null, false, null, null,
            null, null, null, false, null, null, null, null, "08:42", 72, false, "08:42", false,
            SignalQuality.Good, null, SyncState.Synced, 0, 0, false, CycleType.TruckCycle, true,
            CycleState.EnRouteToLoad, null, null, 12, 12, false, emptyList<Any>(), null, emptyList<Any>(), emptyList<Any>(),
            OperatorHomeUiState.HANDOVER_CODE, 0L, 0, emptyList<Any>(), emptyMap<Any, Any>(), null, null, null, null,
            null, null, false, false, null, false,
        )
    )

    @JvmField
    val deviceLocale: String = Locale.getDefault().toLanguageTag()

    /** Display names for codes and stages, replaced by each loaded catalog slice. */
    internal var names: Map<*, *> = EquipmentStatusLabels.labels

    private val pollIntervalMs: Long = 2_000L

    /** Holds at most one event that still has to be handed to the outbox. */
    private val pendingEvent = PendingHolder()

    /** The cycle just closed by the primary button (a [PendingCycle]), kept for its undo. */
    @JvmField
    val pendingRequest = PendingHolder()

    /** The delayed refresh that follows a closed cycle; an undo or a newer cycle cancels it. */
    @JvmField
    var syncJob: Job? = null

    /** The code the shift-end hour-meter step records; null records the end of the shift. */
    @JvmField
    var scannedCode: String? = null

    /** Set before a resumed status is written, so the next status change restarts the timer. */
    @JvmField
    var timerRestartPending: Boolean = false

    /** When the 30 s sync tick last ran a sync. */
    @JvmField
    var lastSyncMillis: Long = 0L

    private var handoverStartedAt: Long = 0L
    private var equipmentProfile: EquipmentModelProfile? = null
    internal var equipmentTypeCode: String? = null
    private var flowChangePending: Boolean = false

    // Status that was interrupted by a manual code and may be resumed with its elapsed time.
    private var resumeStatusKey: String? = null
    private var resumeStatusElapsedMs: Long = 0L
    private var resumeStatusPending: Boolean = false

    /** When the fueling that just closed ended: the next status starts then ([app.fuel.FuelTruckViewModel]). */
    @JvmField
    var lastFuelClosedAt: Long? = null
    private var undoCycleId: String? = null
    private var inputLockJob: Job? = null
    private var noticeCounter: Long = 0L
    private var noticeFlushJob: Job? = null
    private var lastTickAt: Long = 0L
    private var tickerJob: Job? = null

    /** The observers the latest refresh started ([StatusRefreshCoroutine]); the next refresh replaces them. */
    internal var observerJobs: Job? = null

    init {
        // The paired machine, the operator and the catalog are loaded when the home opens.
        requestRefresh()
        viewModelScope.launch {
            assignmentRepository.currentAssignment.collect { onAssignment(it) }
        }
        viewModelScope.launch { observeStatusStripJob(this@OperatorHomeViewModel) }
        viewModelScope.launch {
            catalogSyncCoordinator.slices.collect { applySlice(it) }
        }
        viewModelScope.launch {
            // A refused route declaration marks the home for its window ([outboxRetryLoop]).
            (routeNotices.verdicts.stateView as StateFlow<RouteDeclarationRefusal?>).collectLatest { refusal ->
                outboxRetryLoop(FlowCollector { mark -> uiState.update { it.copy(routeRefusal = mark) } }, refusal, timeSource)
            }
        }
        viewModelScope.launch {
            // Polls the status every 2 s so elapsed seconds advance without other triggers.
            while (true) {
                delay(pollIntervalMs)
                refreshGpsStatus()
                markUpdated()
                // The sync tick: a sync at most once every 30 s, so queued events go out on a working link.
                val now = timeSource.currentTimeMillis()
                if (now - lastSyncMillis >= 30_000L) {
                    lastSyncMillis = now
                    syncer.sync()
                }
            }
        }
        viewModelScope.launch {
            fuelController.uiState.collect { fuel ->
                uiState.update { it.copy(fuel = fuel) }
                markUpdated()
            }
        }
    }

    fun onOverlayClosed() {
        flushPendingEvent()
    }

    // ─────────────────────────────────────────────────────────────────────
    //  Snapshot application
    // ─────────────────────────────────────────────────────────────────────

    private fun applySlice(slice: CatalogSlice) {
        names = slice.seededNames
        uiState.update {
            it.copy(
                primaryOps = slice.primaryOps,
                modelSecondaryOps = slice.modelSecondaryOps,
                paradaOps = slice.paradaOps,
                codes = slice.codes,
            )
        }
    }

    internal suspend fun onAssignment(assignment: Assignment?) {
        // The previous route is read before the update so the route notice can compare old and new
        // active routes.
        val previousRouteId = uiState.value.serverRouteId
        uiState.update { st ->
            val targets = TruckStateCatalog.states.associateWith { stage ->
                if (assignment != null) {
                    // Targets are looked up by stage position: stage 0 has no target, stages 1 to
                    // 4 map to the empty haul, loading, the loaded haul and dumping; any other
                    // stage throws.
                    val target = when (stage.ordinal) {
                        0 -> null
                        1 -> assignment.estEmptySec
                        2 -> assignment.estLoadSec
                        3 -> assignment.estFullSec
                        4 -> assignment.estDumpSec
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A missing target, or no assignment at all, counts as a target of 0.
                    target ?: 0
                } else {
                    0
                }
            }
            val destinations: List<*> = assignment?.destinations ?: emptyList<Any>()
            val routes: List<*> = assignment?.routes ?: emptyList<CycleRoute>()
            // Active route that the assignment names but does not list.
            var fallbackRoute: CycleRoute? = null
            if (assignment != null) {
                val routeId = assignment.currentRouteId
                // A fallback route is built only when the active route id is absent from the
                // listed routes and there is an origin or route name to show.
                if (routeId != null && routes.none { (it as CycleRoute).id == routeId }) {
                    val origin = assignment.origin?.takeUnless { it.isBlank() }
                    val routeName = assignment.haulRoute?.takeUnless { it.isBlank() }
                    if (origin != null || routeName != null) {
                        fallbackRoute = CycleRoute(
                            routeId, "", routeName ?: "", assignment.destAreaId,
                            assignment.dest, false, null, origin,
                        )
                    }
                }
            }
            // A blank preferred cycle falls back to the assigned cycle; blank values in both
            // give null.
            val preferredCycleId = if (assignment != null) {
                assignment.preferredCycleConfigId?.takeUnless { it.isBlank() }
                    ?: assignment.cycleConfigId?.takeUnless { it.isBlank() }
            } else {
                null
            }
            st.copy(
                cycleName = assignment?.cycleConfigId?.takeUnless { it.isBlank() } ?: "CIC-01",
                assignmentId = assignment?.assignmentId ?: "ASGN-014",
                cycleOrigin = assignment?.origin?.takeUnless { it.isBlank() } ?: "Cava Norte",
                cycleDest = assignment?.dest?.takeUnless { it.isBlank() } ?: "Britador",
                cycleOriginAreaId = assignment?.originAreaId,
                cycleDestAreaId = assignment?.destAreaId,
                cycleDestinations = destinations,
                cycleDestAreaIds = destinations,
                routes = routes,
                serverRouteId = assignment?.currentRouteId,
                currentRouteId = assignment?.currentRouteId,
                retiredRoute = fallbackRoute,
                preferredCycleId = preferredCycleId,
                loaderTag = assignment?.loaderTag,
                loaderIconKey = assignment?.loaderIconKey,
                cycleBound = assignment != null,
                cycleEstimates = targets,
            )
        }
        val routeNotice = routeNotices.noticeFor(
            uiState.value.routeDeclarationPending,
            assignment,
            previousRouteId,
            uiState.value.cycleType,
        )
        if (routeNotice != null) {
            showMessage(routeNotice.res, routeNotice.args.toList(), null)
            if (routeNotice.lockInput) {
                lockInput()
            }
        }
        val flowBefore = uiState.value.cycleType
        val state = uiState.value
        val resolved = TruckStateCatalog.resolveCycleType(equipmentTypeCode, state.cycleBound, state.selfAssignEnabled)
        // A flow change is deferred while a code or load picker is open so the picker's options
        // are not swapped underneath the operator.
        if (resolved != state.cycleType) {
            if (state.codePicker == null && state.loaderPicker == null) {
                switchFlow(resolved)
            } else {
                flowChangePending = true
            }
        }
        // switchFlow does not refresh the status itself, so it is refreshed here only when the
        // flow is unchanged; a changed flow is reflected on the next poll.
        if (uiState.value.cycleType == flowBefore) {
            markUpdated()
        }
    }

    private suspend fun applyPendingFlowChange() {
        if (flowChangePending) {
            val state = uiState.value
            val resolved = TruckStateCatalog.resolveCycleType(equipmentTypeCode, state.cycleBound, state.selfAssignEnabled)
            if (resolved == state.cycleType) {
                flowChangePending = false
            } else {
                switchFlow(resolved)
            }
        }
    }

    private suspend fun clearCurrentCodeAfterUndo() {
        val equipmentId = uiState.value.equipmentId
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

    /** The status bar's GPS flag: the newest cached fix is at most [GPS_FIX_MAX_AGE_MS] old. */
    private fun refreshGpsStatus() {
        val fix = areaDeps.locationProvider?.getLastKnownLocation()
        val recent = fix != null && timeSource.currentTimeMillis() - fix.fixTime <= GPS_FIX_MAX_AGE_MS
        uiState.update { it.copy(gpsStatus = recent) }
    }

    /** Recomputes the current code and its timer from the state as it now stands. */
    fun markUpdated() {
        updateStatus(timeSource.currentTimeMillis())
    }

    // ─────────────────────────────────────────────────────────────────────
    //  UI commands
    // ─────────────────────────────────────────────────────────────────────

    /**
     * Advances the haul cycle one stage; entering Loading needs a load decision: [preset] is the
     * picker's answer ([LoaderClaim.EMPTY] records an explicit empty one), null looks it up.
     */
    fun handleLoadResult(preset: LoaderClaim?) {
        val state = uiState.value
        val order = TruckStateCatalog.states
        val index = order.indexOf(state.stage)
        // The last stage, or a stage not in the order (index -1 is below lastIndex, so it advances
        // to the first stage), decides whether to advance.
        if (index >= order.lastIndex) {
            return
        }
        val next = order[index + 1]
        // Only entering Loading needs a load decision; a preset from the picker skips the catalog
        // lookup.
        val decision: Any? = if (next == CycleState.Loading) {
            preset ?: run {
                val catalog = (loadSourceCatalog.value as CycleRepository).cycleFlow.value
                if (!catalog.selfAssignEnabled) {
                    LoaderClaim.EMPTY
                } else {
                    // Cycles with a blank loader tag are never offered, and a known current area
                    // narrows the list to the cycles loading in it.
                    var sources = (catalog.cycles as List<*>).map { it as CatalogCycle }.filter { !it.loaderTag.isNullOrBlank() }
                    val areaId = state.currentAreaId
                    if (areaId != null) {
                        sources = sources.filter { it.originRootAreaId == areaId }
                    }
                    val options = sources.map { source ->
                        val isCurrent = source.cycleConfigId == state.preferredCycleId
                        val subareas = (source.subareas ?: emptyList<Any>()).map { it as CatalogSubarea }
                        // Subarea preference: the cycle's current subarea, then one flagged
                        // default, then the first listed.
                        val subarea = subareas.firstOrNull { it.subareaId == source.currentSubareaId }
                            ?: subareas.firstOrNull { it.isDefault }
                            ?: subareas.firstOrNull()
                        LoaderCandidate(
                            source.loaderEquipmentId,
                            source.loaderTag,
                            MachineTypeParser.parse(source.loaderTypeCode, null),
                            source.cycleConfigId,
                            source.name,
                            subarea?.name?.takeUnless { it.isBlank() },
                            subarea?.materialName?.takeUnless { it.isBlank() },
                            (subarea?.destinations?.firstOrNull() as AreaRef?)?.name?.takeUnless { it.isBlank() },
                            isCurrent,
                        )
                    }
                    // The current cycle first, then by loader tag.
                    val sorted = options.sortedWith(compareBy<LoaderCandidate>({ !it.preferred }, { it.loaderTag }))
                    val single = sorted.singleOrNull()
                    // No options records an explicit empty selection; a single option that is the
                    // current cycle is chosen without asking; anything else opens the picker and
                    // leaves the stage unchanged.
                    if (sorted.isEmpty()) {
                        LoaderClaim.EMPTY
                    } else if (single != null && single.preferred) {
                        LoaderClaim(single.loaderEquipmentId, single.cycleConfigId, single.loaderTag, single.material, single.firstDestination)
                    } else {
                        val areaName = state.currentArea?.takeUnless { it.isBlank() }
                        LoaderPickerState(sorted, areaName, areaId == null)
                    }
                }
            }
        } else {
            null
        }
        if (decision is LoaderPickerState) {
            uiState.update { it.copy(loaderPicker = decision) }
            return
        }
        val choice = decision as? LoaderClaim
        uiState.update {
            it.copy(
                loaderClaim = choice ?: it.loaderClaim,
                stage = next,
                cycleQueueKind = null,
                activeApont = null,
            )
        }
        markUpdated()
        var notice: Pair<Int, List<ActionButton>>? = null
        if (choice != null) {
            val name = choice.loaderTag?.takeUnless { it.isBlank() }
            if (name != null) {
                val material = choice.material
                val destination = choice.firstDestination
                notice = if (material != null && destination != null) {
                    2131820984 to listOf(TextRef(name), TextRef(material), TextRef(destination))
                } else {
                    2131820985 to listOf(TextRef(name))
                }
            }
        }
        // Without a named loader, the notice falls back to the new stage's title.
        val shown = notice
            ?: (2131820992 to listOf(ResourceRef(specOf(next).shortLabelRes)))
        showMessage(shown.first, shown.second, null)
        publishEvent(specOf(next).codeValue, choice)
    }

    suspend fun switchFlow(newFlow: CycleType) {
        val pairing = pairingStore.getLastBlob()
        val slice = localCatalog.load(newFlow, pairing)
        // The flow switch is applied only while no picker is open; otherwise the state is left as
        // it is and the change stays pending until a picker closes.
        val updated = uiState.updateAndGet { st ->
            if (st.codePicker == null && st.loaderPicker == null) {
                val primary = st.activeOp
                val manual = st.activeApont
                // A primary operation carries over as a manual status when entering the truck cycle.
                val carried = if (newFlow == CycleType.TruckCycle && manual == null && primary != null) {
                    val code = slice.codes.firstOrNull { (it as OperatorCode).key == primary.codeValue } as OperatorCode?
                    val type = code?.type ?: OperationType.Operation
                    val status = st.currentCode
                    ActiveApont(status.key, status.label, type.status, type.titleRes, code?.group ?: Raw(""))
                } else {
                    null
                }
                st.copy(
                    loaderClaim = null,
                    cycleType = newFlow,
                    stage = CycleState.EnRouteToLoad,
                    cycleQueueKind = null,
                    activeApont = carried ?: manual,
                    primaryOps = slice.primaryOps,
                    activeOp = if (carried != null) null else primary,
                    modelSecondaryOps = slice.modelSecondaryOps,
                    paradaOps = slice.paradaOps,
                    codes = slice.codes,
                )
            } else {
                st
            }
        }
        // Names are replaced and the pending event flushed only when the switch actually took
        // effect.
        flowChangePending = updated.cycleType != newFlow
        if (flowChangePending) {
            return
        }
        names = slice.seededNames
        flushPendingEvent()
    }

    fun selectCode(code: OperatorCode, asStop: Boolean, record: Boolean) {
        val state = uiState.value
        if (record) {
            publishEvent(code.key, null)
        }
        val previousKey = state.currentCode.key
        // Only automatic cycle statuses (stage, sub-step, load) are remembered for resuming; a
        // manual code interrupting another manual code overwrites nothing.
        if (previousKey.startsWith("stage:") || previousKey.startsWith("sub:") || previousKey.startsWith("load:")) {
            resumeStatusKey = previousKey
            // Elapsed time is stored rather than the start, so the resumed status can be rebuilt
            // relative to a later now.
            resumeStatusElapsedMs = timeSource.currentTimeMillis() - state.codeStartMillis
            resumeStatusPending = true
        }
        val type = if (asStop) OperationType.OperationalStop else code.type
        val manual = ActiveApont(
            "apont:" + type.name + ":" + code.key,
            code.label,
            type.status,
            type.titleRes,
            code.group,
        )
        uiState.update { it.copy(activeApont = manual) }
        markUpdated()
        // A direct load shows its own notice, so the generic code notice is shown only for
        // recorded codes that are not a direct load.
        if (!startDirectLoad(code.key) && record) {
            showMessage(2131820978, listOf(TextRef(code.label.value)), null)
        }
        lockInput()
    }

    /**
     * The code [key] ends the shift ([logout]): the hour-meter reading is asked for first, the code
     * kept for its confirm ([scannedCode]); false for any other code, which the caller then selects.
     */
    fun tryOpen(key: String, logout: Boolean): Boolean {
        if (!logout) {
            return false
        }
        scannedCode = key
        uiState.update { it.copy(hourMeter = HourMeterState("", null, 2131820902, null, Severity.Neutral, false)) }
        val equipmentId = uiState.value.equipmentId
        viewModelScope.launch {
            // The last reading bounds the new one; without one the first reading is taken as it is.
            val last = runCatching { HourmeterQuery(hourmeterRepository.value as HourmeterRepository, equipmentId).invoke() }
                .onFailure { if (it is CancellationException) throw it }
                .getOrNull()
            uiState.update { st ->
                val open = st.hourMeter ?: return@update st
                st.copy(hourMeter = HourMeterState(open.input, last, open.messageRes, open.messageArg, open.severity, open.confirmEnabled))
            }
        }
        return true
    }

    /**
     * Selects the code [key] of the catalog as [selectCode] does; a key the catalog lacks (the
     * fail-safe shift end while the catalog never synced) is only recorded.
     */
    fun submitCode(key: String, record: Boolean) {
        val code = uiState.value.codes.firstOrNull { (it as OperatorCode).key == key } as OperatorCode?
        if (code != null) {
            selectCode(code, false, record)
        } else if (record) {
            publishEvent(key, null)
        }
    }

    /**
     * A primary operation picked on the home (`KeyInputHandler` 12 in the first commit): while the fuel layer is set it
     * is handed to the layer; else, outside the truck cycle with input open, one with the logout flag asks the hour
     * meter ([tryOpen]); any other, unless it is the operation already running (a direct load always runs again),
     * becomes the running operation, which ends the shift handover and a manual code, and is recorded.
     */
    fun selectPrimaryOp(op: PrimaryOperationCode) {
        val state = uiState.value
        if (state.fuel != null) {
            fuelController.interceptAct(NavigateAct(FuelDestination(op.codeValue, op.logout), emptyMap()), TextRef(op.label))
        } else if (TruckStateCatalog.isNotTruckCycle(state.cycleType) && !state.statusLocked && !tryOpen(op.codeValue, op.logout)) {
            val running = if (!state.shiftHandover && state.activeApont == null) state.activeOp?.codeValue else null
            if (op.codeValue != "directLoad" && running == op.codeValue) {
                return
            }
            uiState.update { it.copy(activeOp = op, shiftHandover = false, activeApont = null) }
            markUpdated()
            publishEvent(op.codeValue, null)
            if (!startDirectLoad(op.codeValue)) {
                showMessage(2131820988, listOf(TextRef(op.label)), null)
            }
            lockInput()
        }
    }

    fun startDirectLoad(codeId: String): Boolean {
        if (codeId != "directLoad") {
            return false
        }
        val now = timeSource.currentTimeMillis()
        uiState.update { it.copy(codeStartMillis = now, elapsedSec = 0) }
        val count = uiState.value.directFeedNum
        // The notice shows the count before this load; the counter is incremented afterwards.
        showMessage(2131820982, listOf(TextRef(count.toString())), null)
        uiState.update { it.copy(directFeedNum = it.directFeedNum + 1) }
        return true
    }

    /** Runs after a picker closes: the point where a deferred flow change can be applied. */
    fun startPolling() {
        viewModelScope.launch { applyPendingFlowChange() }
    }

    override fun showMessage(messageRes: Int, args: List<ActionButton>, action: ActionButton?): Long {
        // Notice ids increase by one per call, so a later notice always has a larger id than an
        // earlier one.
        val id = noticeCounter + 1L
        noticeCounter = id
        uiState.update { it.copy(toast = OperatorToast(id, messageRes, args, action as ToastAction?)) }
        return id
    }

    /**
     * The litres typed on the fueling's conclude form exceed the target machine's tank: the
     * operator is told, and the alert lasts while the notice shows.
     */
    override suspend fun alertFuelBlocked(atMillis: Long) {
        val id = showMessage(R.string.fuel_blocked_alert, emptyList(), null)
        delay(FUEL_ALERT_MS)
        uiState.update { if (it.toast?.seq == id) it.copy(toast = null) else it }
    }


    /** Records the event [key], with the loader [claim] of a loading, at the tap time. */
    fun publishEvent(key: String, claim: LoaderClaim?) {
        // The timestamp is taken before launching so the recorded time is the tap time, truncated
        // to whole seconds.
        val at = currentInstant()
        // The stage event is recorded only after any pending event has been handed to the outbox,
        // keeping events in order.
        val flush = flushPendingEvent()
        viewModelScope.launch {
            flush?.join()
            // A picked load goes with its loader and cycle (the event's loaderEquipmentId and cycleConfigId).
            operatorEventRecorder.sendCodeEvent(
                code = key, occurredAt = at, seq = 0L, loginSession = claim?.loaderEquipmentId, cycleFamilyCode = claim?.cycleConfigId,
            )
        }
    }

    /**
     * Hands the held event to the outbox and returns that step, so records that must follow it
     * (the closed cycle's markers, the shift-end reading) can wait for it.
     */
    fun startCycleSync(): Job {
        val flush = flushPendingEvent()
        return appScope.launch { flush?.join() }
    }

    /** Reloads the paired machine, its assignment, code catalog and current code, and restarts the observers. */
    fun requestRefresh() {
        viewModelScope.launch { StatusRefreshCoroutine(this@OperatorHomeViewModel) }
    }

    /** The current code's timer starts again from now. */
    fun restartTimer() {
        timerRestartPending = false
        val now = timeSource.currentTimeMillis()
        uiState.update { it.copy(codeStartMillis = now, elapsedSec = 0) }
    }

    fun lockInput() {
        uiState.update { it.copy(statusLocked = true) }
        // Each lock restarts the timer, so input unlocks one poll interval (2 s) after the latest
        // locking action.
        inputLockJob?.cancel()
        inputLockJob = viewModelScope.launch {
            delay(pollIntervalMs)
            uiState.update { it.copy(statusLocked = false) }
        }
    }

    fun currentInstant(): Instant {
        return Instant.ofEpochMilli(timeSource.currentTimeMillis()).truncatedTo(ChronoUnit.SECONDS)
    }

    fun pickLoad(option: LoaderCandidate?) {
        // Ignores a pick when no picker is open, so a repeated tap cannot advance the stage twice.
        if (uiState.value.loaderPicker == null) {
            return
        }
        uiState.update { it.copy(loaderPicker = null) }
        val selection = if (option != null) {
            LoaderClaim(option.loaderEquipmentId, option.cycleConfigId, option.loaderTag, option.material, option.firstDestination)
        } else {
            LoaderClaim.EMPTY
        }
        handleLoadResult(selection)
        lockInput()
        // Closing the picker is the point where a deferred flow change can be applied.
        startPolling()
    }

    /**
     * The route the operator picks (route picker or route bank): it becomes the active route and the
     * picker closes (an id that matches no listed route keeps the active one), then the declaration
     * is recorded and its outcome shown ([verdictFeedbackJob]).
     */
    fun pickRoute(routeId: String?) {
        val current = uiState.value
        val route = current.routes.firstOrNull { (it as CycleRoute).id == routeId } as CycleRoute?
        val request = OperatorRequest(route, current.currentRouteId)
        uiState.update { it.copy(currentRouteId = route?.id ?: it.currentRouteId, routePickerOpen = false) }
        val at = currentInstant()
        viewModelScope.launch { verdictFeedbackJob(this@OperatorHomeViewModel, request, at) }
    }

    fun selectSubStep(sub: CycleQueueKind) {
        val state = uiState.value
        // Sub-steps are accepted only while a cycle runs and input is unlocked.
        if (!state.statusLocked && state.stage != CycleState.Idle) {
            uiState.update { it.copy(cycleQueueKind = sub, activeApont = null) }
            markUpdated()
            val stage = state.stage
            val phaseRes = if (stage == CycleState.EnRouteToLoad) 2131820942 else 2131820941
            showMessage(2131820994, listOf(ResourceRef(sub.shortLabelRes), ResourceRef(phaseRes)), null)
            // The event key depends on the direction of travel: en route to dump uses the dump
            // key, every other stage the load key.
            publishEvent(if (stage == CycleState.EnRouteToDump) sub.toDumpCode else sub.toLoadCode, null)
            lockInput()
        }
    }

    /** The queue/maneuver buttons' other action: a null candidate leaves the sub-step. */
    fun applyCandidate(sub: CycleQueueKind?) {
        if (sub != null) {
            selectSubStep(sub)
            return
        }
        uiState.update { it.copy(cycleQueueKind = null) }
        markUpdated()
    }

    fun setOperationFilter(category: OperationType) {
        val state = uiState.value
        if (state.statusLocked) {
            return
        }
        val catalog = state.codes
        // Operation and operational-stop codes come from their curated lists; other categories are
        // filtered from the full catalog.
        val options = state.modelSecondaryOps.takeIf { category == OperationType.Operation }
            ?: if (category == OperationType.OperationalStop) {
                state.paradaOps
            } else {
                catalog.filter { (it as OperatorCode).type == category }
            }
        // The last flag tells the picker that the catalog itself is empty rather than just this
        // category.
        uiState.update { it.copy(codePicker = CodePickerState(category, null, options, catalog.isEmpty())) }
    }

    fun updateStatus(now: Long) {
        val state = uiState.value
        val status = statusFactory.build(state, names, equipmentProfile, deviceLocale, specOf(state.stage))
        val previousKey = state.currentCode.key
        val key = status.key
        // A status keeps its start time while its key is unchanged; a new key takes, in order, the
        // start the status reports, a start queued in lastFuelClosedAt (consumed once), the
        // handover start, a resumed start rebuilt from the stored elapsed time, or now.
        val startedAt: Long = if (key != previousKey) {
            val pending = lastFuelClosedAt
            when {
                status.anchorMillis != null -> status.anchorMillis
                pending != null -> {
                    lastFuelClosedAt = null
                    pending
                }
                key == "handover" -> now.also { handoverStartedAt = it }
                // Resuming backdates the start so the timer continues: with now = 100_000 and
                // 30_000 ms stored elapsed, the status starts at 70_000 and shows 30 s.
                resumeStatusPending && key == resumeStatusKey -> now - resumeStatusElapsedMs
                else -> now
            }
        } else {
            state.codeStartMillis
        }
        // The resume flag is cleared on the next status change to a status that is not a manual
        // code, so a resume only applies to the status that ends the interruption.
        if (key != previousKey && !key.startsWith("apont:")) {
            resumeStatusPending = false
        }
        uiState.update {
            // Integer division truncates to whole seconds; a start in the future (clock skew or a
            // reported start ahead of now) is clamped to 0 below.
            val elapsed = ((now - startedAt) / 1000).toInt()
            it.copy(
                currentCode = status,
                codeStartMillis = startedAt,
                elapsedSec = if (elapsed < 0) 0 else elapsed,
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
        uiState.update { st ->
            val notice = st.toast
            // The notice is cleared only if it is still the one tied to this event; a newer notice
            // stays.
            if (notice != null && notice.seq == pending.noticeId) st.copy(toast = null) else st
        }
        // The outbox write runs in the app scope so it survives this view model being cleared.
        return appScope.launch { outboxRepository.enqueue(pending.kind, pending.payloadJson, pending.capturedAtMs) }
    }

    fun requestUndo(cycleId: String, allowed: Boolean): Boolean {
        if (!allowed) {
            return false
        }
        undoCycleId = cycleId
        viewModelScope.launch { clearCurrentCodeAfterUndo() }
        return true
    }

    /**
     * The hour meter's input (`KeyInputHandler` 16 in the first commit): the text is kept and
     * checked in this order: blank (neutral), unparsable or not finite, negative, above 200000,
     * below the last reading, then the jump from it (over 16 a warning, else ok; no last reading, ok).
     */
    fun onHourMeterInput(text: String) {
        uiState.update { st ->
            val last = st.hourMeter?.lastReading
            val trimmed = text.trim()
            val reading = NumberParser.parseDouble(trimmed)?.takeIf { it.isFinite() }
            fun checked(res: Int, arg: Double?, severity: Severity, ok: Boolean) =
                HourMeterState(text, last, res, arg?.let { NumberParser.format(it) }, severity, ok)
            st.copy(hourMeter = if (st.hourMeter == null) null else when {
                trimmed.isEmpty() -> checked(2131820902, null, Severity.Neutral, false)
                reading == null -> checked(2131820904, null, Severity.Error, false)
                reading < 0.0 -> checked(2131820905, null, Severity.Error, false)
                reading > 200000.0 -> checked(2131820901, 200000.0, Severity.Error, false)
                last == null -> checked(2131820903, null, Severity.Ok, true)
                reading < last -> checked(2131820907, last, Severity.Error, false)
                reading - last > 16.0 -> checked(2131820908, reading - last, Severity.Warn, true)
                else -> checked(2131820906, reading - last, Severity.Ok, true)
            })
        }
    }

    private fun specOf(stage: CycleState): CycleStageSpec = TruckStateCatalog.getStateConfigs()[stage] as CycleStageSpec

    companion object {
        val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        /** How long the tank-limit alert shows. */
        const val FUEL_ALERT_MS = 4_000L
        const val GPS_FIX_MAX_AGE_MS = 30_000L
    }
}

/**
 * The home's status strip, for as long as the home lives: the Wi-Fi link (quality, network name,
 * offline), the time of the last sync ("—" before one), the mine's sync block, and the sync chip
 * folded from the pending events, the reject streak, the link and the block as the operator
 * screens fold it ([OperatorStates.syncStateFor]).
 */
private suspend fun observeStatusStripJob(vm: OperatorHomeViewModel) {
    val store = vm.syncer.syncStateStore
    combine(
        vm.syncer.wifiLinkTracker.flow,
        vm.outboxRepository.observePendingCount(),
        store.lastSyncAtFlow,
        store.syncBlockedByMineFlow,
        store.rejectSignalFlow,
    ) { link, pending, lastSyncAt, mineBlocked, rejects ->
        val offline = link.quality == SignalQuality.Offline
        vm.uiState.update {
            it.copy(
                offline = offline,
                connectionQuality = link.quality,
                connectionSsid = link.ssid,
                syncTime = if (lastSyncAt > 0) ClockFormatter.formatTime(lastSyncAt, ZoneId.systemDefault()) else "—",
                syncBlockedByMine = mineBlocked,
                syncChip = OperatorStates.syncStateFor(pending, rejects.streak, !offline, mineBlocked),
            )
        }
    }.collect { }
}
