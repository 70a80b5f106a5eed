/*
 * Holds the operator login screen's state in one flow that is updated by copy. init mirrors the
 * pairing, starts the roster and cycle refreshes and polls the equipment's current code every
 * second. The methods serve the unpair dialog, the out-of-cycle notice, the maintenance summary
 * and the haul-truck check, and unpairGear follows a verified password. syncJob is the one job
 * tracked here; the rest run in viewModelScope and stop with it.
 */
package app.operator2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.equipment.DevicePairing
import app.equipment.EquipmentCurrentCode
import app.liveness.CatalogSync
import app.liveness.EventRecorder
import app.liveness.OutboxRepository
import app.network.AssignmentSync
import app.network.CurrentCodeRepository
import app.network.CycleRefreshJob
import app.network.CycleRepository
import app.network.SyncConstants
import app.network.TokenAuthenticator
import app.operator.OperatorLogin
import app.operator.SessionEffectDispatcher
import app.operator.SessionStore
import app.pairing.PairingAction
import app.pairing.PairingMismatch
import app.pairing.PairingStore
import app.pairing.PairingTeardown
import app.time.TimeSource
import app.ui.util.AppUtils
import fueling.FuelingRecorder
import fueling.countOpenJournal
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model behind the operator sign-in screen (route `operator_login`): the operator's
 * registration number and its check ([LoginFlowCoroutine]), the equipment's current code with its
 * running time, the out-of-cycle notice, the field-maintenance dialog over the parked outbox rows
 * ([ResultUpdateCoroutine], [OutboxFieldMaintenance]) and the supervisor's password-protected unpair
 * ([LoginStateCoroutine] then [unpairGear]). Its actions are [ShiftActionDispatcher] cases 23 to 28
 * and its default case, and [ScreenAction] variants 0 to 3.
 */
class PairingViewModel(
    @JvmField val pairingStore: PairingStore,
    /** Checks the supervisor's password before an unpair ([app.network.AuthRetry]). */
    @JvmField val loginClient: TokenAuthenticator,
    private val sessionStore: SessionStore,
    @JvmField val operatorLogin: OperatorLogin,
    @JvmField val appScope: CoroutineScope,
    @JvmField val pairingTeardown: PairingTeardown,
    @JvmField val catalogSync: CatalogSync,
    @JvmField val currentCodeRepository: CurrentCodeRepository,
    @JvmField val timeSource: TimeSource,
    @JvmField val eventRecorder: EventRecorder,
    @JvmField val outboxRepository: OutboxRepository,
    @JvmField val analytics: AnalyticsLogger,
    @JvmField val assignmentSync: AssignmentSync,
    @JvmField val cycleRepository: CycleRepository,
    @JvmField val fuelingRecorder: FuelingRecorder,
) : ViewModel() {

    /**
     * Starts with no pairing, code or timer text, an empty registration number, every flag false
     * and the dialogs closed; resetState writes back the same UnpairDialogState.
     */
    @JvmField
    val stateFlow: J5.g0_2<OperatorLoginUiState> = J5.b<OperatorLoginUiState>(
        OperatorLoginUiState(
            null, null, null, "", false, false, null, false, false,
            UnpairDialogState(31, null, false), MaintenanceDialogState(31, false), OutOfCycleNoticeState(false, false),
        )
    )

    /** The running password check of an unpair ([LoginStateCoroutine]); a reset cancels it. */
    @JvmField
    var syncJob: Job? = null

    init {
        // Collects for the view model's whole life, copying each new pairing into the state.
        viewModelScope.launch {
            pairingStore.pairingFlow.collect { pairing -> stateFlow.update { it.copy(pairing = pairing) } }
        }
        // The roster of the paired company is what a registration number is checked against.
        viewModelScope.launch { catalogSync.runSyncPassOk(false) }
        // The paired mine's cycle catalog (the home's load source pick and self-assign read it).
        viewModelScope.launch { pairingStore.getLastBlob()?.mineId?.let { CycleRefreshJob(cycleRepository, appScope).refreshInBackground(it) } }
        viewModelScope.launch {
            // Without a stored equipment id this coroutine ends here, and the current-code poll
            // never starts.
            val equipmentId = pairingStore.getLastBlob()?.equipmentId ?: return@launch
            RefreshCoroutine(this@PairingViewModel, equipmentId).invoke(this)
            // The equipment's current code and how long it has been on, read again every second.
            flow {
                // Never ends by itself; delay is cancellable, so the loop stops when
                // viewModelScope is cancelled.
                while (true) {
                    // A null current code is dropped by filterNotNull, and the loop waits another
                    // second.
                    emit(currentCodeRepository.getCurrentCode(equipmentId))
                    delay(1_000L)
                }
            }.filterNotNull().collect(SessionEffectDispatcher(12, this@PairingViewModel))
        }
    }

    /** Closes the unpair dialog, dropping its password, and stops a password check under way. */
    fun resetState() {
        // Cancelled first, so a password check under way does not go on after the dialog is reset.
        syncJob?.cancel()
        syncJob = null
        stateFlow.update { it.copy(unpair = UnpairDialogState(31, null, false)) }
    }

    /**
     * The out-of-cycle notice answered ([event] is `out_of_cycle_notice_acknowledged` or
     * `…_declined`): the answer is tracked, the notice closes and the operator goes on.
     */
    fun showError(event: String) {
        // Tracked before the state changes. Whichever answer was given, authenticated becomes
        // true, so declining does not stop the operator.
        analytics.trackEvent(event)
        stateFlow.update { it.copy(outOfCycleNotice = OutOfCycleNoticeState(false, false), authenticated = true) }
    }

    /**
     * True when the tablet's machine is a haul truck that the dispatch has bound to no cycle: the
     * operator is told so before going on. [pairing] null reads the stored pairing.
     */
    internal suspend fun checkUnboundHaulTruck(pairing: DevicePairing?): Boolean {
        val paired = pairing ?: pairingStore.getLastBlob()
        // Only the type code HaulTruck goes on; any other type, or no pairing at all, returns
        // false without a refresh.
        if (paired?.equipmentTypeCode != "HaulTruck") return false
        // A failed refresh leaves the stored assignment to decide.
        try {
            assignmentSync.syncConfig()
        } catch (e: Exception) {
            // Cancellation is rethrown so that a cancelled scope still stops; any other failure is
            // ignored.
            if (e is CancellationException) throw e
        }
        // Reads only the current value; a null assignment gives true.
        return assignmentSync.currentAssignment.first() == null
    }

    /** The outbox rows held back from sending (the operator fueling kinds), for the maintenance dialog. */
    internal suspend fun loadOutboxSummary(): ParkedOutboxSummary {
        // Only rows whose kind is among SyncConstants.operatorCodes are counted.
        val rows = outboxRepository.pendingByKinds(SyncConstants.operatorCodes)
        val now = timeSource.currentTimeMillis()
        // Null when there are no rows, which gives an age of 0.
        val oldest = rows.minOfOrNull { it.createdAt }
        // The age is in whole seconds and at least 0: now 10000 and oldest 4500 give 5. attempts
        // is the highest count, or 0 with no rows. Kinds are distinct, in first-seen order.
        return ParkedOutboxSummary(
            rows.size,
            if (oldest == null) 0L else maxOf(0L, (now - oldest) / 1_000L),
            rows.maxOfOrNull { it.attempts } ?: 0,
            rows.map { it.kind }.distinct(),
            fuelingRecorder.countOpenJournal(),
        )
    }

    /** The supervisor's unpair from the maintenance menu, once the password is verified. */
    internal suspend fun unpairGear() {
        // If teardown throws, unpaired stays false and the screen does not move on.
        pairingTeardown.teardownPairing(PairingAction.GearUnpair, PairingMismatch.NotApplicable, true)
        stateFlow.update { it.copy(unpaired = true) }
    }

    companion object {
        /** How long [code] has been the equipment's code at [now], as `mm:ss` or `hh:mm:ss`. */
        @JvmStatic
        fun formatElapsed(code: EquipmentCurrentCode, now: Instant): String {
            // Falls back to occurredAtMs when the code carries no start time.
            val startedAt = code.codeStartedAtMs ?: code.occurredAtMs
            // Whole seconds, truncated: 125000 ms after the start gives 125, which goes to
            // formatDuration.
            return AppUtils.formatDuration(((now.toEpochMilli() - startedAt) / 1_000L).toInt())
        }
    }
}
