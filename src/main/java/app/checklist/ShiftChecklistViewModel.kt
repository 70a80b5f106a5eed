/*
 * Drives a shift-start equipment checklist: on creation it loads the paired machine and current
 * shift, fetches that machine's checklist items and exposes them one at a time through uiState.
 * Each answer is stored in answers at the current index until the last item is answered. The items
 * and answers are then paired and queued to the outbox as a completed response, and the shift
 * handover is synced. The two handler classes end the shift instead, one after queuing a
 * non-conforming response and one without submitting anything. Every state change goes through the
 * private with() copy helper, which always keeps checklistLabel unchanged.
 */
package app.checklist

import androidx.lifecycle.V_2
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.equipment.ChecklistItem
import app.equipment.ChecklistOutcome
import app.equipment.ChecklistResponseItem
import app.equipment.ConformanceState
import app.liveness.ChecklistSync
import app.liveness.EventRecorder
import app.network.ChecklistItemsQueryLambda
import app.network.ChecklistRepository
import app.operator.OperatorShiftSession
import app.operator.ShiftHandover
import app.pairing.PairingStore
import dto.ChecklistResponseRequestDto as ChecklistResponseDto
import dto.ChecklistResponseItemDto
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.temporal.ChronoUnit

class ShiftChecklistViewModel(
    private val pairingStore: PairingStore,
    private val operatorShiftSession: OperatorShiftSession,
    private val checklistRepository: ChecklistRepository,
    private val checklistCatalogRefresher: ChecklistSync,
    private val operatorEventRecorder: EventRecorder,
    private val shiftCodeHandover: ShiftHandover,
    private val analytics: AnalyticsLogger,
) : V_2() {

    // Set once the last checklist item has been answered, or the operator reported or left.
    @JvmField var completed = false
    /**
     * One slot per checklist item, null until answered; it is rebuilt whenever a checklist loads,
     * so onAnswer can write at the current index directly.
     */
    @JvmField val answers = ArrayList<ConformanceState?>()
    /**
     * The arguments follow ChecklistUiState's order: loading starts true, the texts and items
     * start empty, index and validated start at 0, nothing is selected and every flag is false.
     */
    @JvmField val uiState = MutableStateFlow(ChecklistUiState(true, "", "", "", emptyList<ChecklistItem>(), 0, 0, null, false, false, false, false, false, false))

    /**
     * Loading starts as soon as the view model is built, in viewModelScope.
     */
    init {
        viewModelScope.launch {
            loadChecklist()
        }
    }

    /**
     * Ends in one of four states: sessionInvalid with no pairing, sessionInvalid with an
     * incomplete shift, skipped when the machine has no items, or the items shown from index 0.
     */
    private suspend fun loadChecklist() {
        uiState.update { it.with(loading = true) }
        val pairing = pairingStore.getLastBlob()
        // The start event is logged before the pairing is checked, with an empty tag when there is
        // none.
        analytics.trackStringEvent("checklist_start", mapOf("equipmentTag" to pairing?.equipmentTag.orEmpty()))
        if (pairing == null) {
            uiState.update {
                it.with(
                    loading = false,
                    operatorName = "—",
                    equipmentTag = "—",
                    items = emptyList(),
                    sessionInvalid = true,
                )
            }
            return
        }

        val shift = operatorShiftSession.getCurrentShift()
        // A shift with a blank operator name or login session reference counts the same as no
        // shift at all.
        val missingShiftContext = shift == null ||
            shift.operatorName.isNullOrBlank() ||
            shift.loginSessionRef.isNullOrBlank()
        if (missingShiftContext) {
            uiState.update {
                it.with(
                    loading = false,
                    operatorName = shift?.operatorName.orEmpty().ifBlank { "—" },
                    equipmentTag = pairing.equipmentTag,
                    sessionInvalid = true,
                )
            }
            return
        }

        // The catalog is refreshed when it can be (best-effort); the stored one is answered.
        checklistCatalogRefresher.resync()
        // Items are read for the paired equipmentId only after resync has been awaited.
        val items = ChecklistItemsQueryLambda(checklistRepository, pairing.equipmentId).invoke()
        // An event is queued on both paths, so synced and missing catalogs are both recorded.
        if (items.isNotEmpty()) {
            operatorEventRecorder.enqueueEvent("checklist.catalog.synced")
        } else {
            analytics.trackStringEvent(
                "checklist_missing",
                mapOf("equipmentTag" to pairing.equipmentTag, "equipmentModelId" to pairing.equipmentModelId),
            )
            operatorEventRecorder.enqueueEvent("checklist.catalog.missing")
        }

        // No checklist for this machine: it is skipped.
        if (items.isEmpty()) {
            uiState.update {
                it.with(
                    loading = false,
                    operatorName = shift?.operatorName.orEmpty().ifBlank { "—" },
                    equipmentTag = pairing.equipmentTag,
                    skipped = true,
                )
            }
            return
        }

        // Clearing before refilling keeps exactly items.size slots, with none left over from an
        // earlier load.
        answers.clear()
        repeat(items.size) { answers.add(null) }

        uiState.update {
            it.with(
                loading = false,
                operatorName = shift?.operatorName.orEmpty().ifBlank { "—" },
                equipmentTag = pairing.equipmentTag,
                items = items,
                index = 0,
                validated = 0,
                selected = null,
            )
        }
    }

    /**
     * At index 0 of three items, the answer goes into slot 0 and the screen moves to index 1 with
     * validated 1 and the selection cleared; at index 2 it completes instead with nextValidated 3.
     */
    fun onAnswer(answer: ConformanceState) {
        val state = uiState.value
        answers[state.index] = answer
        val lastIndex = state.index
        val nextValidated = lastIndex + 1
        if (lastIndex >= state.items.lastIndex) {
            // Nothing updates the state between the two reads, so current holds the same index and
            // items as state.
            val current = uiState.value
            completed = true
            @Suppress("UNCHECKED_CAST")
            val items = current.items as List<ChecklistItem>
            // The responses are built before the coroutine is launched, so they hold the answers
            // as they were when the last item was answered.
            val responses = pairWithAnswers(answers, items)
            viewModelScope.launch {
                completeChecklist(state = current, items = responses, nextValidated = nextValidated)
            }
        } else {
            uiState.update { it.with(index = it.index + 1, validated = nextValidated, selected = null, reporting = false) }
        }
    }

    // Pairs the items with their recorded answers, skipping unanswered ones.
    fun pairWithAnswers(answers: List<ConformanceState?>, items: List<ChecklistItem>): ArrayList<ChecklistResponseItem> {
        // Positions line up by index: with two items and answers [Ok] the second item gets null
        // from getOrNull and is left out, so one response is produced.
        return items.mapIndexedNotNullTo(ArrayList()) { index, item ->
            answers.getOrNull(index)?.let {
                ChecklistResponseItem(
                    item.checklistItemId,
                    item.name,
                    item.blockingFlag,
                    it,
                )
            }
        }
    }

    /**
     * The steps run in order: the attempt is logged, the response is queued, the handover is
     * synced, and only then does the screen show completed and reporting.
     */
    private suspend fun completeChecklist(
        state: ChecklistUiState,
        items: List<ChecklistResponseItem>,
        nextValidated: Int,
    ) {
        analytics.trackNumericEvent("checklist_submit_attempt", mapOf("nextValidated" to nextValidated))
        submitChecklist(
            state = state,
            finalChecklistDecision = ChecklistOutcome.Completed,
            items = items,
        )
        // The shift is set up: the machine's live code is reconciled with it.
        shiftCodeHandover.syncHandover()
        uiState.update { it.with(completed = true, reporting = true) }
    }

    /**
     * Returns without queuing anything when there is no shift, no pairing, or no items in the
     * given state.
     */
    internal suspend fun submitChecklist(
        state: ChecklistUiState,
        finalChecklistDecision: ChecklistOutcome,
        items: List<ChecklistResponseItem>,
    ) {
        val shift = operatorShiftSession.getCurrentShift() ?: return
        val pairing = pairingStore.getLastBlob() ?: return
        // The model id is taken from the first item alone.
        val equipmentModelId = (state.items.firstOrNull() as ChecklistItem?)?.equipmentModelId ?: return
        val operatorId = shift.operatorId
        val equipmentId = pairing.equipmentId
        val equipmentTag = pairing.equipmentTag
        val loginSessionRef = shift.loginSessionRef
        // The current time is cut to whole seconds and written as ISO-8601 UTC text.
        val recordedAt = Instant.ofEpochMilli(System.currentTimeMillis()).truncatedTo(ChronoUnit.SECONDS).toString()
        val payload = ChecklistResponseDto(
            operatorId,
            equipmentId,
            equipmentModelId,
            equipmentTag,
            loginSessionRef,
            recordedAt,
            finalChecklistDecision.wireValue,
            items.mapTo(ArrayList()) {
                // Each answer goes over the wire as its state's label, not as the enum itself.
                ChecklistResponseItemDto(
                    it.checklistItemId,
                    it.itemName,
                    it.state.label,
                    it.blockingFlag,
                )
            },
        )

        // The payload is encoded with the repository's own json instance and the DTO serializer,
        // then stored as a "checklist.response" outbox entry.
        val payloadJson = checklistRepository.json.encodeToString(
            ChecklistResponseDto.Companion.serializer(),
            payload,
        )
        checklistRepository.outboxRepository.enqueue(
            kind = "checklist.response",
            payloadJson = payloadJson,
            capturedAtMs = 0L,
        )
    }

    /** The operator leaves: the shift ends (its logout recorded first) and the screen shows it, reported or not. */
    internal suspend fun endShift(reportedToDispatch: Boolean) {
        operatorEventRecorder.enqueueEvent("logout")
        operatorShiftSession.clearShift()
        uiState.update { it.with(loggedOut = true, reportedToDispatch = reportedToDispatch) }
    }
}

/** Reports the non-conforming checklist [items] to dispatch, then ends the shift ("report and log out"). */
class ChecklistNonConformingHandler(
    private val viewModel: ShiftChecklistViewModel,
    private val state: ChecklistUiState,
    private val items: List<ChecklistResponseItem>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The response is queued while the shift is still set, because submitChecklist reads the
     * current shift and endShift clears it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitChecklist(state, ChecklistOutcome.NonConforming, items)
        viewModel.endShift(reportedToDispatch = true)
    }
}

/** Leaves the checklist without answering it: the shift ends ("log out"). */
class ChecklistReset(
    private val viewModel: ShiftChecklistViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * No response is queued here, so leaving this way records only the logout.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.endShift(reportedToDispatch = false)
}

/** The Java state with the named fields replaced. */
private fun ChecklistUiState.with(
    loading: Boolean = this.loading,
    equipmentTag: String = this.equipmentTag,
    operatorName: String = this.operatorName,
    @Suppress("UNCHECKED_CAST") items: List<ChecklistItem> = this.items as List<ChecklistItem>,
    index: Int = this.index,
    validated: Int = this.validated,
    selected: ConformanceState? = this.selected,
    reporting: Boolean = this.reporting,
    completed: Boolean = this.completed,
    loggedOut: Boolean = this.loggedOut,
    reportedToDispatch: Boolean = this.reportedToDispatch,
    skipped: Boolean = this.skipped,
    sessionInvalid: Boolean = this.sessionInvalid,
) = ChecklistUiState(
    loading, checklistLabel, equipmentTag, operatorName, items, index, validated, selected, reporting, completed,
    loggedOut, reportedToDispatch, skipped, sessionInvalid,
)
