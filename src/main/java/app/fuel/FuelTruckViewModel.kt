/*
 * Runs the fuel layer of an operator home screen for a paired fuel truck, keeping one
 * FuelLayerState in a state flow that every action reads and rewrites. openSession must run first,
 * because it sets uiScope and host, reads the fueling journal and launches the target sync and the
 * first refresh. Writes to the recorder run in appScope, and a coroutine in uiScope awaits each
 * one to show its outcome. replaceJob locks the layer during each write and bumps a generation
 * counter, so an answer that started before a newer write is dropped. Acts caught while a fueling
 * is open are held and replayed by onActClosed once the fueling is concluded or found closed, and
 * repeated failed journal reads raise the stuck flag.
 */
package app.fuel

import J5.b
import android.util.Log
import app.analytics.AnalyticsLogger
import app.liveness.OutboxRepository
import app.operator2.ActionButton
import app.operator2.ActiveApont
import app.operator2.CurrentCodeFactory
import app.operator2.copy
import app.operator2.OperatorHomeViewModel
import app.operator2.ResourceRef
import app.operator2.copy
import app.time.TimeSource
import fueling.ClosedFuelingState
import fueling.ConcludedOutcome
import fueling.EmptyJournal
import fueling.FuelTarget
import fueling.FuelTargetList
import fueling.FuelTargetRepository
import fueling.FuelingMarker
import fueling.FuelingOutcome
import fueling.FuelingRecord
import fueling.FuelingRecorder
import fueling.FuelingStartRequest
import fueling.Idle
import fueling.LiveFuelingState
import fueling.NotFound
import fueling.OpenFueling
import fueling.ReadableEntry
import fueling.RejectReason
import fueling.RejectedResult
import fueling.StartedOutcome
import fueling.lookupFuelingActivity
import fueling.lookupJournalEntry
import java.time.Instant
import java.util.LinkedHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.equipment.OperationType
import app.equipment.Raw
import app.equipment.Res
import app.equipment.DevicePairing

/**
 * All mutable fields below are plain vars touched from the UI coroutines and from callers, while
 * the recorder writes themselves run in appScope.
 */
class FuelTruckViewModel(
    internal val recorder: FuelingRecorder,
    internal val targets: FuelTargetRepository,
    private val outboxRepository: OutboxRepository,
    private val timeSource: TimeSource,
    private val analytics: AnalyticsLogger,
    @JvmField val appScope: CoroutineScope
) {
    private companion object {
        /**
         * recordFailure sets journalStuck once the count reaches this value, so the sixth failed
         * check in a row with no reset raises it.
         */
        const val MAX_FAILURES = 6
    }

    /** The fuel layer's state (a [FuelLayerState], or null while the layer is closed). */
    @JvmField val state: J5.g0_2<Any?> = b(null)
    /**
     * The cast is unchecked, so every value stored in state must be a FuelLayerState or null, as
     * each write in this class is.
     */
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<FuelLayerState?> = state.asStateFlow() as StateFlow<FuelLayerState?>
    /**
     * The layer can change across any suspension, which is why the suspending methods read it
     * again after their lookups.
     */
    private val layer: FuelLayerState? get() = state.value as FuelLayerState?
    private inline fun updateLayer(change: (FuelLayerState?) -> FuelLayerState?) = state.update { change(it as FuelLayerState?) }

    /**
     * Set only by openSession; any method that launches on it or shows a message before then
     * throws UninitializedPropertyAccessException, as does any use of host.
     */
    lateinit var uiScope: I1.a_2
    internal lateinit var host: HostView
    /**
     * Empty until openSession; toEntry uses both to name a fueling whose target is this truck and
     * whose tag is missing.
     */
    internal var selfEquipmentId = ""
    internal var selfName = ""
    /**
     * Read by applyTankLimit to find the target's tank size; it stays null until a read succeeds,
     * and a failed read keeps the previous list.
     */
    internal var loadedTargets: FuelTargetList? = null
    private var lastSyncTime = 0L
    private var lastUpdateTime = 0L
    /**
     * Half of the minimum, so nowMillis - lastAlertMillis can't overflow and the first blocked
     * edit always passes the one-minute check; for example, 1,000 minus about -4.6e18 still fits
     * in a Long.
     */
    private var lastAlertMillis = Long.MIN_VALUE / 2
    /**
     * True while host.alertFuelBlocked runs, so a second alert is not started over it.
     */
    private var alerting = false
    /**
     * The fueling_blocked event is logged at most once per conclude form; startSession clears it.
     */
    private var blockedReported = false
    /**
     * The act to replay when the open fueling closes; notifyLimit captures it before writing, and
     * onActClosed or clearPending clear it.
     */
    @JvmField var pendingAct: FuelAct? = null
    // Acts intercepted while fueling, keyed by their continuation; looked up again when the fueling closes.
    private val interceptedActs = LinkedHashMap<FuelingRecord, FuelAct>()
    /**
     * The waiter that clears locked; each replaceJob cancels the previous waiter, so only the
     * newest write unlocks the layer.
     */
    private var refreshJob: Job? = null
    /**
     * The UI coroutine that awaits the latest write and reports its outcome.
     */
    @JvmField var fuelJob: Job? = null
    /**
     * Bumped by each replaceJob; refreshFuelState compares it before and after its lookup.
     */
    private var generation = 0L
    /**
     * Entries that started before this instant are treated as stale by openFuelingFrom.
     */
    private var sessionStartMillis = 0L
    private var failureCount = 0
    /**
     * While this job is still active, updateSelf does not mark an open limit check as done.
     */
    private var blockedAlertJob: Job? = null

    suspend fun openSession(
        scope: CoroutineScope,
        host: HostView,
        pairing: DevicePairing?
    ): Boolean {
        // Both assignments happen before the pairing check, so they stay set even when this
        // returns false.
        uiScope = I1.a_2.of(scope)
        this.host = host
        val self = pairing?.equipmentTypeCode
        val canFuel = pairing?.fuelControlEnabled == true
        // The session opens only when a pairing exists and its equipment type is "FuelTruck"; a false
        // return leaves the UI state unset.
        if (pairing == null || self != "FuelTruck") return false
        sessionStartMillis = timeSource.currentTimeMillis()
        // A failed read falls back to EmptyJournal, so the layer still opens and is flagged from
        // lookup is EmptyJournal below.
        val lookup: FuelingMarker = try {
            recorder.readJournal()
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            Log.w("FuelTruck", "fuel journal not read at home open: ${cause.message}")
            EmptyJournal
        }
        // Only a ReadableEntry carries an entry; EmptyJournal gives null here.
        val entry = (lookup as? ReadableEntry)?.entry
        // With a readable journal, a pairing without fuel control opens the layer only to show an
        // entry that is already open; for example, canFuel false and no entry returns false.
        if (lookup is ReadableEntry && (self != "FuelTruck" || !canFuel && entry == null)) return false
        // A STARTING entry is swapped for the saved started entry when the journal has one.
        val open = entry?.let { resolveStarting(it) }
        selfEquipmentId = pairing.equipmentId
        selfName = pairing.equipmentTag
        // An entry found at open is shown with stale set to true, whatever its start time.
        state.value = FuelLayerState(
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
        // The target sync and the refresh are launched, while the local target read is awaited so
        // loadedTargets is filled before this returns.
        scope.launch { pollTargets(timeSource.currentTimeMillis()) }
        readTargets()
        scope.launch { refreshFuelState() }
        return true
    }

    /**
     * Checks an open fueling against the recorder, or with none open looks for one in the journal,
     * and updates the failure flags from the answer.
     */
    internal suspend fun refreshFuelState() {
        // Captured before any suspension so a write started meanwhile can be detected.
        val startGeneration = generation
        val fueling = layer?.open
        if (fueling != null) {
            val checked = try {
                recorder.lookupFuelingActivity(fueling.fuelingId)
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                null
            }
            // A lookup that throws is handled like NotFound and counts as one failure.
            val status = checked ?: NotFound
            // a newer write or another fueling makes this answer stale
            if (startGeneration == generation && layer?.open?.fuelingId == fueling.fuelingId) {
                // NotFound adds a failure, a live fueling clears failures, and any other status is
                // handled as a closing, dated from the conclude form's recordedAtMs or else now.
                when {
                    status == NotFound -> recordFailure()
                    status is LiveFuelingState -> resetFailures()
                    else -> handleAct(
                        status,
                        fueling,
                        null,
                        layer?.conclude?.recordedAtMs ?: timeSource.currentTimeMillis()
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
        val open = lookup as? ReadableEntry
        // Any lookup that is not a ReadableEntry, a failed read included, counts as a failure.
        if (open == null) {
            recordFailure()
            return
        }
        val entry = open.entry?.let { resolveStarting(it) }
        // Only a layer already flagged journalUnreadable takes this answer; it clears the flags
        // and adopts the entry unless a fueling is already open.
        if (startGeneration == generation && layer?.journalUnreadable == true) {
            resetFailures()
            updateLayer { current ->
                current?.copy(open = current.open ?: entry?.let { openFuelingFrom(it) })
            }
        }
    }

    /**
     * Clears only the cancel confirm; the open fueling and any form stay.
     */
    fun clearAlert() {
        updateLayer { it?.copy(cancelConfirm = null) }
    }

    /** Asks to cancel the open fueling [fuelingId] (the cancel confirm); another fueling's id changes nothing. */
    fun cancel(fuelingId: String) {
        updateLayer { current ->
            if (current?.open?.fuelingId == fuelingId) current.copy(cancelConfirm = FuelCancelConfirm(fuelingId, false)) else current
        }
    }

    /**
     * Clears targetPicker and nothing else.
     */
    fun clearErrorState() {
        updateLayer { it?.copy(targetPicker = null) }
    }

    /**
     * The note becomes the picker's query; with no picker open nothing changes.
     */
    fun updateStartNote(note: String) {
        updateLayer { current ->
            current?.copy(targetPicker = current.targetPicker?.copy(query = note))
        }
    }

    /** Picks the type of the target list ([FuelTargetPickerState.typeFilter]); null shows every type. */
    fun setStatusText(typeFilter: String?) {
        updateLayer { current ->
            current?.copy(targetPicker = current.targetPicker?.copy(typeFilter = typeFilter))
        }
    }

    /**
     * Starts a fueling: the start runs in [appScope] under the recorder's lock ([stopFuelingJob]);
     * its outcome is shown from [uiScope] ([startFuelingJob]), naming the target by [tag].
     */
    fun startFueling(request: FuelingStartRequest, tag: String?) {
        // The write is started before replaceJob, so the layer is locked and the generation bumped
        // for this exact job, and it keeps running in appScope if uiScope ends.
        val write = appScope.async { stopFuelingJob(request) }
        replaceJob(write)
        fuelJob = uiScope.launch { startFuelingJob(request, tag, write) }
    }

    /**
     * Opens the conclude form for the open fueling, replacing the target picker and any adjustment
     * form.
     */
    fun startSession(
        current: FuelLayerState,
        session: FuelOpenView,
        prompt: FuelPrompt?
    ) {
        val nowMillis = timeSource.currentTimeMillis()
        // Cleared so the new form can alert and log the blocked event again.
        alerting = false
        blockedReported = false
        // For example, a fueling started 150,000 ms ago gives 2 minutes; a start time in the
        // future clamps to 0.
        val elapsedMinutes = ((nowMillis - session.startedAtMs).coerceAtLeast(0L) / 60000L).toInt()
        val tank = FuelTargetSubmission(
            session.fuelingId,
            session.kind,
            session.targetTag,
            session.targetUnlisted,
            nowMillis,
            elapsedMinutes,
            "",
            false,
            null,
            prompt
        )
        // The form goes through applyTankLimit so canSave and blocked match its empty input from
        // the start.
        state.value = current.copy(
            targetPicker = null,
            conclude = applyTankLimit(tank, session),
            adjustment = null
        )
        // Reloads loadedTargets so later limit checks use the current local list.
        uiScope.launch { readTargets() }
    }

    /**
     * True only when the layer exists, has no open fueling, is unlocked, has a readable journal
     * and shows the target picker.
     */
    fun isIdle(): Boolean {
        val current = layer ?: return false
        return current.open == null && !current.locked && !current.journalUnreadable && current.targetPicker != null
    }

    /**
     * Used after a failed write when no fueling is open; a failed read is handled like
     * EmptyJournal.
     */
    private suspend fun recoverAfterReject(result: FuelingOutcome?) {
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
                // An empty journal marks the fueling missing and shows the general message.
                markFuelingMissing()
                host.showMessage(2131820753, emptyList(), null)
            }

            is ReadableEntry -> {
                resetFailures()
                val entry = lookup.entry
                // A readable journal with no entry shows the message chosen by rejectMessage; with
                // an entry, the fueling is adopted as open and the picker closes.
                if (entry == null) {
                    host.showMessage(rejectMessage(result), emptyList(), null)
                    return
                }
                val resolved = resolveStarting(entry)
                updateLayer { it?.copy(open = openFuelingFrom(resolved), targetPicker = null) }
            }
        }
    }

    /**
     * A failed read only logs, keeping the previous loadedTargets.
     */
    internal suspend fun readTargets() {
        try {
            loadedTargets = targets.readTargets()
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            Log.w("FuelTruck", "fuel targets not read: ${cause.message}")
        }
    }

    /**
     * Sets canSave and blocked for the typed liters; for example, a 500 L tank with 520 typed
     * gives canSave false and a BlockedError with limit 500, while 480 gives canSave true and no
     * error.
     */
    private fun applyTankLimit(
        t: FuelTargetSubmission,
        value: FuelOpenView
    ): FuelTargetSubmission {
        val typedLiters = FuelFormat.parseFuelValue(t.display)
        // Compartment and unlisted targets have no tank to compare, so they are never blocked.
        val target = if (value.kind == "compartment" || value.targetUnlisted) {
            null
        } else {
            // Finds the target by equipmentId in loadedTargets; a null list or a missing id gives
            // no target.
            value.targetEquipmentId?.let { id -> loadedTargets?.targets?.firstOrNull { (it as FuelTarget).equipmentId == id } as FuelTarget? }
        }
        val selfCapacity = target?.tankLiters
        // Blocking needs both a parsed value and a known capacity; if either is missing, the input
        // is not blocked.
        val above = typedLiters != null && selfCapacity != null && typedLiters > selfCapacity
        val blockError = if (above) {
            BlockedError(
                target?.tag ?: value.targetTag ?: "",
                target?.equipmentModelName,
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

    /**
     * Recomputes the limit and marks any blocked error CHECKED; it does nothing without both an
     * open fueling and a conclude form.
     */
    internal fun invalidateLimit() {
        updateLayer { current ->
            val tank = current?.conclude
            val session = current?.open
            if (current == null || tank == null || session == null) return@updateLayer current
            val clamped = applyTankLimit(tank, session)
            val alert = clamped.blocked?.let {
                BlockedError(it.targetName, it.targetLabel, it.limitLiters, CheckState.CHECKED)
            }
            current.copy(conclude = clamped.copy(blocked = alert))
        }
    }

    /**
     * Like startFueling, but writeFuel turns an exception into null, and any result other than
     * StartedOutcome goes to retryWrite.
     */
    fun submitRequest(request: FuelingStartRequest, action: String) {
        val write = appScope.async { writeFuel { stopFuelingJob(request) } }
        replaceJob(write)
        fuelJob = uiScope.launch {
            val result = write.await()
            if (result !is StartedOutcome) {
                retryWrite(result, action, null)
            }
        }
    }

    /**
     * For example, with the session opened at 10:00, an entry started at 09:55 is stale and one
     * started at 10:05 is not; an unreadable start counts as stale.
     */
    private fun openFuelingFrom(lookup: OpenFueling): FuelOpenView {
        val sessionStart = sessionStartMillis
        // entries that began before this session, or whose start can't be read, count as stale
        val stale = runCatching { Instant.parse(lookup.startedAt).toEpochMilli() < sessionStart }
            .getOrDefault(true)
        return toEntry(lookup, stale)
    }

    internal fun toEntry(
        lookup: OpenFueling,
        stale: Boolean
    ): FuelOpenView {
        val targetId = lookup.targetEquipmentId
        // A missing tag falls back to this truck's name only when the target is this truck;
        // otherwise the name stays null.
        val targetName = lookup.targetTag ?: if (targetId == selfEquipmentId) selfName else null
        // An unreadable start time is replaced by now, which makes the elapsed minutes in
        // startSession 0.
        val startedAt = runCatching { Instant.parse(lookup.startedAt).toEpochMilli() }
            .getOrDefault(timeSource.currentTimeMillis())
        return FuelOpenView(
            lookup.fuelingId,
            lookup.kind,
            targetId,
            targetName,
            lookup.targetUnlisted,
            startedAt,
            stale
        )
    }

    internal fun logEvent(
        event: String,
        vararg properties: Pair<String, Any?>
    ) {
        // runCatching swallows any analytics failure, so logging never interrupts the fueling
        // flow.
        runCatching { analytics.trackStringEvent(event, mapOf(*properties)) }
    }

    /**
     * Acts on a fueling's status after a refresh or a failed write: a closed fueling replays its
     * act, a live one reports the rejection, a missing one is flagged, and any other status is
     * concluded by a finish call.
     */
    private suspend fun handleAct(
        status: FuelingMarker,
        fueling: FuelOpenView,
        result: FuelingOutcome?,
        closedAt: Long
    ) {
        when (status) {
            is ClosedFuelingState -> {
                val closed = status.act
                val continuation = closed.continuation
                // The closed act's continuation selects the intercepted act to replay; an unknown
                // continuation only logs, and the fueling closes with no act.
                val paired = continuation?.let { interceptedActs[it] }
                if (continuation != null && paired == null) {
                    Log.w("FuelTruck", "fuel act closed with a continuation this camada did not intercept")
                }
                // The closing time comes from the recorded act, not from closedAt.
                onActClosed(fueling.fuelingId, paired, closed.closingAtMs)
                host.showMessage(if (closed.recorded) 2131820744 else 2131820743, emptyList(), null)
            }

            is LiveFuelingState -> {
                // A live entry still STARTING triggers a journal lookup whose result is ignored.
                if (status.entry.phase == "STARTING") {
                    try {
                        recorder.lookupJournalEntry(status.entry.fuelingId)
                    } catch (cause: CancellationException) {
                        throw cause
                    } catch (cause: Exception) {
                        // the rejection message below is shown either way
                    }
                }
                host.showMessage(rejectMessage(result), emptyList(), null)
            }

            NotFound -> {
                markFuelingMissing()
                // The message depends on whether repeated failures have already marked the journal
                // stuck.
                val message = if (layer?.journalStuck == true) 2131820719 else 2131820753
                host.showMessage(message, emptyList(), null)
            }

            else -> {
                // Any other status is finished here; a failed or non-concluded finish shows an
                // error and leaves the fueling open.
                val written = try {
                    recorder.finish(fueling.fuelingId)
                } catch (cause: CancellationException) {
                    throw cause
                } catch (cause: Exception) {
                    null
                }
                if (written !is ConcludedOutcome) {
                    host.showMessage(2131820753, emptyList(), null)
                    return
                }
                onActClosed(fueling.fuelingId, null, closedAt)
                host.showMessage(2131820750, emptyList(), null)
            }
        }
    }

    /**
     * Ignores a fuelingId that is not the open one, so a late answer can't close a newer fueling.
     */
    internal fun onActClosed(
        fuelingId: String,
        act: FuelAct?,
        closedAt: Long
    ) {
        if (layer?.open?.fuelingId != fuelingId) return
        pendingAct = null
        interceptedActs.clear()
        // Requires host to be an OperatorHomeViewModel; the cast throws otherwise.
        val home = host as OperatorHomeViewModel
        home.lastFuelClosedAt = closedAt
        // the en-route banner only shows when the act's own navigation didn't take over
        val showEnRoute = when (act) {
            is NavigateAct -> if (!home.tryOpen(act.destination.route, act.destination.restore)) {
                home.submitCode(act.destination.route, false)
                false
            } else {
                true
            }

            is ScreenAct -> if (!home.tryOpen(act.request.route, act.request.restore)) {
                home.submitCode(act.request.route, false)
                home.markUpdated()
                false
            } else {
                true
            }

            ShiftEndAct -> {
                home.tryOpen("shiftEnded", true)
                true
            }

            null -> true
        }
        if (showEnRoute) {
            // The banner is the activeApont on the home state, built from the fuelTruckEnRoute
            // label.
            home.uiState.update { current ->
                val text = CurrentCodeFactory.resolveLabel(home.names, home.deviceLocale, "fuelTruckEnRoute", Raw("fuelTruckEnRoute"))
                val section = OperationType.Operation
                current.copy(
                    activeApont = ActiveApont(
                        "apont:Operation:fuelTruckEnRoute",
                        text,
                        section.status,
                        section.titleRes,
                        Res(2131820717)
                    )
                )
            }
            home.markUpdated()
        }
        // Clearing failures and the open fueling, form and confirm last leaves the layer ready for
        // the next fueling.
        resetFailures()
        updateLayer { it?.copy(open = null, conclude = null, cancelConfirm = null) }
    }

    /**
     * Only STARTING entries are looked up; a failed lookup or an answer that is not StartedOutcome
     * keeps the given entry.
     */
    private suspend fun resolveStarting(value: OpenFueling): OpenFueling {
        if (value.phase != "STARTING") return value
        val saved = try {
            recorder.lookupJournalEntry(value.fuelingId)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            null
        }
        return (saved as? StartedOutcome)?.entry ?: value
    }

    /**
     * Records the conclude form's liters; it does nothing while locked, without an open fueling
     * and form, or when the input can't be saved or parsed.
     */
    private fun notifyLimit(left: Boolean) {
        val current = layer ?: return
        val tank = current.conclude ?: return
        val session = current.open ?: return
        if (current.locked || !tank.canSave) return
        val liters = FuelFormat.parseFuelValue(tank.display) ?: return
        // Captured before the write so a later clearPending or interceptAct can't change which act
        // is recorded and replayed.
        val alertAct = pendingAct
        val write = appScope.async {
            writeFuel { recordFueling(session, alertAct, liters, tank.recordedAtMs, left) }
        }
        replaceJob(write)
        fuelJob = uiScope.launch {
            val result = write.await()
            // Only a ConcludedOutcome closes the fueling; anything else goes to retryWrite, which
            // checks the recorder again.
            if (result is ConcludedOutcome) {
                onActClosed(session.fuelingId, alertAct, timeSource.currentTimeMillis())
                host.showMessage(2131820750, emptyList(), null)
            } else {
                retryWrite(result, "record", null)
            }
        }
    }

    /**
     * Applies a keypad edit to the conclude form when one is open, otherwise to the adjustment
     * form, and then handles a blocked form.
     */
    private fun updateSelf(label: (String) -> String) {
        updateLayer { current ->
            if (current == null) return@updateLayer null
            val tank = current.conclude
            val session = current.open
            if (tank != null && session != null) {
                current.copy(conclude = applyTankLimit(tank.copy(display = label(tank.display)), session))
            } else {
                val form = current.adjustment
                if (form != null) {
                    current.copy(adjustment = validated(form.copy(input = label(form.input))))
                } else {
                    current
                }
            }
        }
        // The rest runs only when the edited form is blocked.
        val blocked = layer?.conclude?.blocked ?: return
        if (!blockedReported) {
            blockedReported = true
            logEvent("fueling_blocked", "reason" to "above_tank")
        }
        val nowMillis = timeSource.currentTimeMillis()
        // at most one alert a minute; in between, an open check is marked done once no alert runs
        if (!alerting && nowMillis - lastAlertMillis >= 60000L) {
            alerting = true
            lastAlertMillis = nowMillis
            blockedAlertJob = uiScope.launch {
                try {
                    host.alertFuelBlocked(nowMillis)
                } finally {
                    alerting = false
                }
            }
        } else {
            val alertJob = blockedAlertJob
            // Once no alert runs, a check still CHECKING is marked CHECKED through
            // invalidateLimit.
            if ((alertJob == null || !alertJob.isActive) && blocked.state == CheckState.CHECKING) {
                invalidateLimit()
            }
        }
    }

    /**
     * Returns false and stores nothing without a layer or an open fueling; otherwise it keeps the
     * act and opens the conclude form with the button as the prompt.
     */
    fun interceptAct(act: FuelAct, prompt: ActionButton): Boolean {
        val current = layer ?: return false
        val session = current.open ?: return false
        pendingAct = act
        // An act that describe maps to null is kept only as pendingAct, not in interceptedActs.
        FuelAct.describe(act)?.let { interceptedActs[it] = act }
        startSession(current, session, FuelPrompt(prompt))
        return true
    }

    /**
     * Each write locks the layer until its job ends; join also returns when the job fails or is
     * cancelled, so the lock is cleared then too.
     */
    fun replaceJob(next: Job) {
        generation += 1
        updateLayer { it?.copy(locked = true) }
        refreshJob?.cancel()
        refreshJob = uiScope.launch {
            next.join()
            updateLayer { it?.copy(locked = false) }
        }
    }

    internal fun resetFailures() {
        failureCount = 0
        updateLayer { it?.copy(journalUnreadable = false, journalStuck = false) }
    }

    /**
     * Sets journalUnreadable, which makes refreshFuelState adopt the next readable journal.
     */
    private fun markFuelingMissing() {
        // only the first miss in a row restarts the failure count
        if (layer?.journalUnreadable != true) {
            failureCount = 0
        }
        updateLayer { it?.copy(journalUnreadable = true) }
    }

    private fun recordFailure() {
        // For example, the sixth call with no reset sets journalStuck, and later calls keep it
        // set.
        if (++failureCount >= MAX_FAILURES) {
            updateLayer { it?.copy(journalStuck = true) }
        }
    }

    fun now(): Instant = Instant.ofEpochMilli(timeSource.currentTimeMillis())

    /**
     * Sets the adjustment form's direction and revalidates; without an adjustment form nothing
     * changes.
     */
    fun setDisplayName(option: String) {
        updateLayer { current ->
            current?.copy(adjustment = current.adjustment?.let { validated(it.copy(direction = option)) })
        }
    }

    fun setUnit(type: String) {
        // The type "measurement" clears the direction, and any other type sets it to "out"; the
        // form is then revalidated.
        val option = if (type == "measurement") null else "out"
        updateLayer { current ->
            current?.copy(adjustment = current.adjustment?.let { validated(it.copy(type = type, direction = option)) })
        }
    }

    /**
     * Drops the held act and closes the conclude form while the fueling stays open.
     */
    fun clearPending() {
        pendingAct = null
        updateLayer { it?.copy(conclude = null) }
    }

    fun backspace() {
        updateSelf(FuelFormat::onBackspace)
    }

    /**
     * Both limit actions record the form, differing only in the left flag passed to recordFueling.
     */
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

    /**
     * Closes the adjustment form.
     */
    fun clearInput() {
        updateLayer { it?.copy(adjustment = null) }
    }

    /**
     * A failed sync is ignored, and the local targets are read either way.
     */
    internal suspend fun pollTargets(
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

    /**
     * Handles a write that did not succeed: with no open fueling it recovers from the journal,
     * otherwise it checks the recorder and passes the answer to handleAct.
     */
    internal suspend fun retryWrite(
        result: FuelingOutcome?,
        action: String,
        closedAt: Long?
    ) {
        // The reject reason's name is logged, or "error" for a null or other result.
        val reason = (result as? RejectedResult)?.reason?.name ?: "error"
        Log.w("FuelTruck", "fuel $action not written: $reason")
        val fueling = layer?.open
        if (fueling == null) {
            recoverAfterReject(result)
            return
        }
        // A lookup that throws is handled like NotFound, and closedAt falls back to now.
        val checked = try {
            recorder.lookupFuelingActivity(fueling.fuelingId)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            null
        }
        handleAct(checked ?: NotFound, fueling, result, closedAt ?: timeSource.currentTimeMillis())
    }

    /**
     * canConfirm needs a type, a direction and a parseable input; for example, a type with no
     * direction gives false.
     */
    private fun validated(form: FuelAdjustmentState): FuelAdjustmentState =
        form.copy(
            canConfirm = form.type != null && form.direction != null && FuelFormat.parseFuelValue(form.input) != null
        )

    /**
     * Only a NO_TENANT rejection gets its own message id; any other result, null included, gets
     * the general one.
     */
    internal fun rejectMessage(result: FuelingOutcome?): Int =
        if ((result as? RejectedResult)?.reason == RejectReason.NO_TENANT) 2131820752 else 2131820753

    /**
     * Turns a thrown write into a logged null result, while cancellation still propagates.
     */
    internal suspend fun writeFuel(
        block: suspend () -> FuelingOutcome
    ): FuelingOutcome? = try {
        block()
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        Log.w("FuelTruck", "fuel write failed: ${cause.message}")
        null
    }
}
