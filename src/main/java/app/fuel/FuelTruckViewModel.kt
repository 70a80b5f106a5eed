package app.fuel

import actions.continuationKey
import android.util.Log
import app.analytics.AnalyticsLogger
import app.liveness.OutboxRepository
import app.operator2.Banner
import app.operator2.OperatorHomeViewModel
import clock.TimeSource
import fueling.ClosedFuelingState
import fueling.EmptyJournal
import fueling.EquipmentId
import fueling.FuelRequest
import fueling.FuelTargetRepository
import fueling.FuelTargets
import fueling.FuelingClosed
import fueling.FuelingInProgress
import fueling.FuelingNotFound
import fueling.FuelingRecorder
import fueling.FuelingSaved
import fueling.FuelingState
import fueling.FuelingStatus
import fueling.FuelingUnfinished
import fueling.JournalEntryLookup
import fueling.JournalState
import fueling.OpenJournal
import fueling.RejectReason
import fueling.RejectedResult
import java.time.Instant
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.AppSection
import app.equipment.DevicePairing
import model.ResourceText
import model.UiText
import scopes.UiScope

internal class FuelTruckViewModel(
    private val recorder: FuelingRecorder,
    private val targets: FuelTargetRepository,
    private val outboxRepository: OutboxRepository,
    private val timeSource: TimeSource,
    private val analytics: AnalyticsLogger,
    private val appScope: CoroutineScope
) {
    private companion object {
        const val MAX_FAILURES = 6
    }

    private val state = MutableStateFlow<OperatorUiState2?>(null)
    val uiState: StateFlow<OperatorUiState2?> = state.asStateFlow()

    private lateinit var uiScope: UiScope
    private lateinit var host: HostView
    private var selfEquipmentId = ""
    private var selfName = ""
    private var loadedTargets: FuelTargets? = null
    private var lastSyncTime = 0L
    private var lastUpdateTime = 0L
    /**
     * Halved so that now minus this cannot overflow, which guarantees the first blocked alert
     * passes the one-minute check.
     */
    private var lastAlertMillis = Long.MIN_VALUE / 2
    private var alerting = false
    private var blockedReported = false
    private var pendingAct: FuelAct? = null
    // Acts intercepted while fueling, keyed by their continuation; looked up again when the fueling closes.
    private val interceptedActs = LinkedHashMap<EquipmentId, FuelAct>()
    private var refreshJob: Job? = null
    private var fuelJob: Job? = null
    private var generation = 0L
    private var sessionStartMillis = 0L
    private var failureCount = 0
    private var blockedAlertJob: Job? = null

    suspend fun openSession(
        scope: UiScope,
        host: HostView,
        pairing: DevicePairing?
    ): Boolean {
        uiScope = scope
        this.host = host
        val self = pairing?.mineId
        val canFuel = pairing?.canAddFuel == true
        // The session opens only when a pairing exists and its mine id is "FuelTruck"; a false
        // return leaves the UI state unset.
        if (pairing == null || self != "FuelTruck") return false
        sessionStartMillis = timeSource.epochMilli()
        val lookup: JournalState = try {
            recorder.readJournal()
        } catch (cause: CancellationException) {
            // CancellationException is rethrown before the generic catch; otherwise a cancelled
            // open would be treated as an empty journal and carry on.
            throw cause
        } catch (cause: Exception) {
            Log.w("FuelTruck", "fuel journal not read at home open: ${cause.message}")
            EmptyJournal
        }
        val entry = (lookup as? OpenJournal)?.entry
        // With an open journal, a device without fuel permission is turned away unless an entry is
        // already open to resume.
        if (lookup is OpenJournal && (self != "FuelTruck" || !canFuel && entry == null)) return false
        val open = entry?.let { resolveStarting(it) }
        selfEquipmentId = pairing.equipmentId
        selfName = pairing.equipmentName
        state.value = OperatorUiState2(
            self == "FuelTruck" && canFuel,
            open?.let { toEntry(it, true) },
            0,
            null,
            null,
            null,
            null,
            false,
            lookup is EmptyJournal,
            false
        )
        // Target sync runs apart from the local read below, so the first limit check may use
        // targets from before the sync finishes.
        scope.launch { pollTargets(timeSource.epochMilli()) }
        readTargets()
        scope.launch { refreshFuelState() }
        return true
    }

    private suspend fun refreshFuelState() {
        // Captured before any suspension; replaceJob bumps the counter, so a write started
        // meanwhile voids this refresh's answer.
        val startGeneration = generation
        val fueling = state.value?.openFueling
        if (fueling != null) {
            val checked = try {
                recorder.checkStatus(fueling.id)
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                null
            }
            // A failed status check counts the same as not found and adds to the failure count.
            val status = checked ?: FuelingNotFound
            // a newer write or another fueling makes this answer stale
            if (startGeneration == generation && state.value?.openFueling?.id == fueling.id) {
                when {
                    status == FuelingNotFound -> recordFailure()
                    status is FuelingInProgress -> resetFailures()
                    else -> handleAct(
                        status,
                        fueling,
                        null,
                        state.value?.tank?.openedAt ?: timeSource.epochMilli()
                    )
                }
            }
            return
        }
        val lookup = try {
            recorder.readJournal()
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            null
        }
        val open = lookup as? OpenJournal
        if (open == null) {
            recordFailure()
            return
        }
        val entry = open.entry?.let { resolveStarting(it) }
        // Only a state already marked missing is repaired here, and an openFueling that appeared
        // meanwhile is kept over the journal entry.
        if (startGeneration == generation && state.value?.fuelingMissing == true) {
            resetFailures()
            state.update { current ->
                current?.copy(openFueling = current.openFueling ?: entry?.let { openFuelingFrom(it) })
            }
        }
    }

    fun dismissDialog() {
        state.update { it?.copy(dialog = null) }
    }

    fun closeStartForm() {
        state.update { it?.copy(startForm = null) }
    }

    fun updateStartNote(note: String) {
        state.update { current ->
            current?.copy(startForm = current.startForm?.copy(note = note))
        }
    }

    private fun startFueling(
        current: OperatorUiState2,
        session: OpenFueling,
        prompt: FuelPrompt
    ) {
        val nowMillis = timeSource.epochMilli()
        alerting = false
        // A new fueling gets a fresh alert and a fresh blocked analytics event.
        blockedReported = false
        // Whole minutes since the fueling began, floored at zero when the start lies ahead of the
        // clock; 150000 ms ago gives 2.
        val elapsedMinutes = ((nowMillis - session.startedAt).coerceAtLeast(0L) / 60000L).toInt()
        val tank = TankEntry(
            session.id,
            session.kind,
            session.targetName,
            session.limitExempt,
            nowMillis,
            elapsedMinutes,
            "",
            false,
            null,
            prompt
        )
        state.value = current.copy(
            startForm = null,
            tank = applyTankLimit(tank, session),
            measureForm = null
        )
        uiScope.launch { readTargets() }
    }

    fun isIdle(): Boolean {
        val current = state.value ?: return false
        // Idle also requires the start form to be showing, not just the absence of an open
        // fueling.
        return current.openFueling == null && !current.busy && !current.fuelingMissing && current.startForm != null
    }

    private suspend fun recoverAfterReject(result: FuelingState?) {
        val read = try {
            recorder.readJournal()
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            null
        }
        val lookup = read ?: EmptyJournal
        when (lookup) {
            EmptyJournal -> {
                markFuelingMissing()
                host.showMessage(2131820753, emptyList(), null)
            }

            is OpenJournal -> {
                resetFailures()
                val entry = lookup.entry
                if (entry == null) {
                    host.showMessage(rejectMessage(result), emptyList(), null)
                    return
                }
                val resolved = resolveStarting(entry)
                state.update { it?.copy(openFueling = openFuelingFrom(resolved), startForm = null) }
            }
        }
    }

    private suspend fun readTargets() {
        try {
            loadedTargets = targets.readTargets()
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            Log.w("FuelTruck", "fuel targets not read: ${cause.message}")
        }
    }

    private fun applyTankLimit(
        t: TankEntry,
        value: OpenFueling
    ): TankEntry {
        val typedLiters = FuelFormat.parseFuelValue(t.display)
        // Compartment and limit-exempt fuelings are never checked against a container limit.
        val target = if (value.kind == "compartment" || value.limitExempt) {
            null
        } else {
            value.targetId?.let { id -> loadedTargets?.containers?.firstOrNull { it.containerId == id } }
        }
        val selfCapacity = target?.selfLimitLiters(selfEquipmentId)
        // Blocking needs both a parsed amount and a known limit; 120 typed against a limit of 100
        // blocks and disables save, while an empty display disables save without blocking.
        val above = typedLiters != null && selfCapacity != null && typedLiters > selfCapacity
        val blockError = if (above) {
            BlockedError(
                target?.containerName ?: value.targetName ?: "",
                target?.containerLabel,
                selfCapacity ?: 0,
                t.blocked?.state ?: CheckState.CHECKING
            )
        } else {
            null
        }
        return t.copy(
            canSave = typedLiters != null && !above,
            blocked = blockError
        )
    }

    private fun recomputeClamp() {
        state.update { current ->
            val tank = current?.tank
            val session = current?.openFueling
            if (current == null || tank == null || session == null) return@update current
            val clamped = applyTankLimit(tank, session)
            // The recomputed block is forced to CHECKED, which ends the pending check shown to the
            // user.
            val alert = clamped.blocked?.let {
                BlockedError(it.targetName, it.targetLabel, it.limitLiters, CheckState.CHECKED)
            }
            current.copy(tank = clamped.copy(blocked = alert))
        }
    }

    fun submitRequest(request: FuelRequest, action: String) {
        // The write runs in appScope so it survives the UI scope; only the follow-up on its result
        // is tied to the UI.
        val write = appScope.async { writeFuel { recorder.submit(request) } }
        // Must come before fuelJob is set: it raises the generation and marks the state busy until
        // this write ends.
        replaceJob(write)
        fuelJob = uiScope.launch {
            val result = write.await()
            if (result != FuelingSaved) {
                onWriteFailed(result, action, null)
            }
        }
    }

    private fun openFuelingFrom(lookup: JournalEntryLookup): OpenFueling {
        val sessionStart = sessionStartMillis
        // entries that began before this session, or whose start can't be read, count as stale
        val stale = runCatching { Instant.parse(lookup.startedAt).toEpochMilli() < sessionStart }
            .getOrDefault(true)
        return toEntry(lookup, stale)
    }

    private fun toEntry(
        lookup: JournalEntryLookup,
        stale: Boolean
    ): OpenFueling {
        val targetId = lookup.targetId
        val targetName = lookup.targetName ?: if (targetId == selfEquipmentId) selfName else null
        // An unreadable start time falls back to the current time.
        val startedAt = runCatching { Instant.parse(lookup.startedAt).toEpochMilli() }
            .getOrDefault(timeSource.epochMilli())
        return OpenFueling(
            lookup.id,
            lookup.kind,
            targetId,
            targetName,
            lookup.limitExempt,
            startedAt,
            stale
        )
    }

    private fun logEvent(
        event: String,
        vararg properties: Pair<String, Any?>
    ) {
        // Analytics errors are swallowed so logging never breaks a fueling flow.
        runCatching { analytics.trackStringEvent(event, mapOf(*properties)) }
    }

    private suspend fun handleAct(
        status: FuelingStatus,
        fueling: OpenFueling,
        result: FuelingState?,
        closedAt: Long
    ) {
        when (status) {
            is FuelingClosed -> {
                val closed = status.result
                val continuation = closed.continuation
                // An act is paired only when it was intercepted under the same continuation key.
                val paired = continuation?.let { interceptedActs[it] }
                if (continuation != null && paired == null) {
                    Log.w("FuelTruck", "fuel act closed with a continuation this camada did not intercept")
                }
                // Closing goes ahead even without a paired act; it then counts as having no act.
                onActClosed(fueling.id, paired, closed.closedAt)
                host.showMessage(if (closed.approved) 2131820744 else 2131820743, emptyList(), null)
            }

            is FuelingInProgress -> {
                if (status.entry.status == "STARTING") {
                    try {
                        recorder.resumeStart(status.entry.id)
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (cause: Exception) {
                        // the rejection message below is shown either way
                    }
                }
                host.showMessage(rejectMessage(result), emptyList(), null)
            }

            FuelingNotFound -> {
                markFuelingMissing()
                val message = if (state.value?.retriesExhausted == true) 2131820719 else 2131820753
                host.showMessage(message, emptyList(), null)
            }

            FuelingUnfinished -> {
                val written = try {
                    recorder.finish(Instant.ofEpochMilli(closedAt), fueling.id)
                } catch (cause: CancellationException) {
                    throw cause
                } catch (cause: Exception) {
                    null
                }
                if (written != FuelingSaved) {
                    host.showMessage(2131820753, emptyList(), null)
                    return
                }
                onActClosed(fueling.id, null, closedAt)
                host.showMessage(2131820750, emptyList(), null)
            }
        }
    }

    private fun onActClosed(
        fuelingId: String,
        act: FuelAct?,
        closedAt: Long
    ) {
        // A close for a fueling that is no longer the open one changes nothing.
        if (state.value?.openFueling?.id != fuelingId) return
        pendingAct = null
        // Every intercepted act is dropped once any fueling closes, not only the paired one.
        interceptedActs.clear()
        // The host must be an OperatorHomeViewModel; any other host throws here.
        val home = host as OperatorHomeViewModel
        home.lastFuelClosedAt = closedAt
        // the en-route banner only shows when the act's own navigation didn't take over
        val showEnRoute = when (act) {
            is NavigateAct -> if (!home.tryOpen(act.destination.route, act.destination.restore)) {
                home.open(act.destination, act.args, false)
                false
            } else {
                true
            }

            is ScreenAct -> if (!home.tryOpen(act.request.route, act.request.restore)) {
                home.homeState.update { it.copy(pendingScreen = act.request) }
                home.publish()
                false
            } else {
                true
            }

            ShiftEndAct -> {
                // Shift end always shows the banner, whether or not the screen opened.
                home.tryOpen("shiftEnded", true)
                true
            }

            null -> true
        }
        if (showEnRoute) {
            home.homeState.update { current ->
                val text = home.localizer.text(home.textNames, home.deviceLocale, "fuelTruckEnRoute")
                val section = AppSection.Operation
                current.copy(
                    banner = Banner(
                        "apont:Operation:fuelTruckEnRoute",
                        text,
                        section.icon,
                        section.accent,
                        ResourceText(2131820717)
                    )
                )
            }
            home.publish()
        }
        resetFailures()
        // Cleared last, so the id check above and the navigation still see the closing fueling.
        state.update { it?.copy(openFueling = null, tank = null, dialog = null) }
    }

    private suspend fun resolveStarting(value: JournalEntryLookup): JournalEntryLookup {
        if (value.status != "STARTING") return value
        val saved = try {
            recorder.resumeStart(value.id)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            null
        }
        // The resumed result replaces the entry only when it came back closed; otherwise the
        // STARTING entry is kept.
        return (saved as? ClosedFuelingState)?.entry ?: value
    }

    private fun notifyLimit(left: Boolean) {
        val current = state.value ?: return
        val tank = current.tank ?: return
        val session = current.openFueling ?: return
        // No write while another is in flight or while the amount is invalid or above the limit.
        if (current.busy || !tank.canSave) return
        val liters = FuelFormat.parseFuelValue(tank.display) ?: return
        // Read once before the write, so an act intercepted during the write is not the one handed
        // to it.
        val alertAct = pendingAct
        val write = appScope.async {
            writeFuel { recorder.recordFuel(session, liters, left, tank, alertAct) }
        }
        replaceJob(write)
        fuelJob = uiScope.launch {
            val result = write.await()
            if (result == FuelingSaved) {
                onActClosed(session.id, alertAct, timeSource.epochMilli())
                host.showMessage(2131820750, emptyList(), null)
            } else {
                onWriteFailed(result, "record", null)
            }
        }
    }

    private fun updateSelf(label: (String) -> String) {
        state.update { current ->
            if (current == null) return@update null
            val tank = current.tank
            val session = current.openFueling
            if (tank != null && session != null) {
                current.copy(tank = applyTankLimit(tank.copy(display = label(tank.display)), session))
            } else {
                val form = current.measureForm
                if (form != null) {
                    current.copy(measureForm = validated(form.copy(display = label(form.display))))
                } else {
                    current
                }
            }
        }
        // Everything below runs only while the typed amount is blocked.
        val blocked = state.value?.tank?.blocked ?: return
        // The blocked event is logged once per fueling, however often the amount changes.
        if (!blockedReported) {
            blockedReported = true
            logEvent("fueling_blocked", "reason" to "above_tank")
        }
        val nowMillis = timeSource.epochMilli()
        // at most one alert a minute; in between, an open check is marked done once no alert runs
        if (!alerting && nowMillis - lastAlertMillis >= 60000L) {
            alerting = true
            lastAlertMillis = nowMillis
            blockedAlertJob = uiScope.launch {
                try {
                    host.alertFuelBlocked(nowMillis)
                } finally {
                    // Cleared in finally so a cancelled alert does not block all later alerts.
                    alerting = false
                }
            }
        } else {
            val alertJob = blockedAlertJob
            if ((alertJob == null || !alertJob.isActive) && blocked.state == CheckState.CHECKING) {
                recomputeClamp()
            }
        }
    }

    fun interceptAct(act: FuelAct, prompt: UiText): Boolean {
        val current = state.value ?: return false
        val session = current.openFueling ?: return false
        pendingAct = act
        // Acts without a continuation key are kept only as the pending act, not in the map.
        continuationKey(act)?.let { interceptedActs[it] = act }
        startFueling(current, session, FuelPrompt(prompt))
        return true
    }

    private fun replaceJob(next: Job) {
        generation += 1
        state.update { it?.copy(busy = true) }
        // Only the newest job's end clears busy; the watcher of the replaced job is cancelled so
        // it cannot clear busy early.
        refreshJob?.cancel()
        refreshJob = uiScope.launch {
            next.join()
            state.update { it?.copy(busy = false) }
        }
    }

    private fun resetFailures() {
        failureCount = 0
        state.update { it?.copy(fuelingMissing = false, retriesExhausted = false) }
    }

    private fun markFuelingMissing() {
        // only the first miss in a row restarts the failure count
        if (state.value?.fuelingMissing != true) {
            failureCount = 0
        }
        state.update { it?.copy(fuelingMissing = true) }
    }

    private fun recordFailure() {
        // The count keeps rising past the limit; from the sixth failure in a row on, retries count
        // as exhausted until a reset.
        if (++failureCount >= MAX_FAILURES) {
            state.update { it?.copy(retriesExhausted = true) }
        }
    }

    fun now(): Instant = Instant.ofEpochMilli(timeSource.epochMilli())

    fun selectOption(option: String) {
        state.update { current ->
            current?.copy(measureForm = current.measureForm?.let { validated(it.copy(option = option)) })
        }
    }

    fun selectType(type: String) {
        // A measurement starts with no option, which keeps it unsaveable until one is picked;
        // other types default to "out".
        val option = if (type == "measurement") null else "out"
        state.update { current ->
            current?.copy(measureForm = current.measureForm?.let { validated(it.copy(type = type, option = option)) })
        }
    }

    fun clearPending() {
        pendingAct = null
        state.update { it?.copy(tank = null) }
    }

    fun backspace() {
        updateSelf(FuelFormat::onBackspace)
    }

    fun enableLimitAlert() {
        notifyLimit(true)
    }

    fun disableLimitAlert() {
        notifyLimit(false)
    }

    fun decimal() {
        updateSelf(FuelFormat::onDecimal)
    }

    fun inputDigit(value: Char) {
        updateSelf { FuelFormat.appendDigit(it, value) }
    }

    fun closeMeasureForm() {
        state.update { it?.copy(measureForm = null) }
    }

    private suspend fun pollTargets(
        nowMillis: Long
    ) {
        lastSyncTime = nowMillis
        try {
            targets.syncTargets()
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            // the locally held targets are read below either way
        }
        readTargets()
    }

    private suspend fun onWriteFailed(
        result: FuelingState?,
        action: String,
        closedAt: Long?
    ) {
        // A null or non-rejected result is logged as "error".
        val reason = (result as? RejectedResult)?.reason?.name ?: "error"
        Log.w("FuelTruck", "fuel $action not written: $reason")
        val fueling = state.value?.openFueling
        // With no open fueling, the journal decides whether one should be restored.
        if (fueling == null) {
            recoverAfterReject(result)
            return
        }
        val checked = try {
            recorder.checkStatus(fueling.id)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            null
        }
        // A failed status check is handled as not found; a missing close time falls back to now.
        handleAct(checked ?: FuelingNotFound, fueling, result, closedAt ?: timeSource.epochMilli())
    }

    private fun validated(form: MeasureForm): MeasureForm =
        form.copy(
            canSave = form.type != null && form.option != null && FuelFormat.parseFuelValue(form.display) != null
        )

    private fun rejectMessage(result: FuelingState?): Int =
        if ((result as? RejectedResult)?.reason == RejectReason.NO_TENANT) 2131820752 else 2131820753

    private suspend fun writeFuel(
        block: suspend () -> FuelingState
    ): FuelingState? = try {
        block()
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        Log.w("FuelTruck", "fuel write failed: ${cause.message}")
        null
    }
}
