package app.checklist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsLogger
import app.equipment.ChecklistItem
import app.equipment.ChecklistOutcome
import app.equipment.ChecklistResponseItem
import app.equipment.ConformanceState
import app.liveness.ChecklistSync
import app.liveness.EventRecorder
import app.network.ChecklistRepository
import app.operator.OperatorShiftSession
import app.operator.ShiftHandover
import app.pairing.PairingStore
import dto.ChecklistResponseDto
import dto.ChecklistResponseItemDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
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
) : ViewModel() {

    data class ChecklistUiState(
        val loading: Boolean = true,
        val operatorName: String = "",
        val equipmentTag: String = "",
        val loginSessionRef: String = "",
        val items: List<ChecklistItem> = emptyList(),
        val index: Int = 0,
        val validated: Int = 0,
        val selected: ConformanceState? = null,
        val reporting: Boolean = false,
        val catalogMissing: Boolean = false,
        val submissionPending: Boolean = false,
        val backOnlyMode: Boolean = false,
        val completed: Boolean = false,
        val updateRequired: Boolean = false,
    )

    // Set once the last checklist item has been answered.
    private var completed = false
    private val answers = ArrayList<ConformanceState?>()
    private val _uiState = MutableStateFlow(ChecklistUiState())
    val uiState: StateFlow<ChecklistUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            loadChecklist()
        }
    }

    private suspend fun loadChecklist() {
        _uiState.update { it.copy(loading = true) }
        val pairing = pairingStore.currentPairing()
        analytics.track(
            AnalyticsLogger.Event.CatalogStep(
                step = "checklist_start",
                value = """{"equipmentTag":"${pairing?.equipmentTag.orEmpty()}"}""",
            ),
        )
        if (pairing == null) {
            _uiState.update {
                it.copy(
                    loading = false,
                    operatorName = "—",
                    equipmentTag = "—",
                    items = emptyList(),
                    backOnlyMode = true,
                )
            }
            return
        }

        val updateRequired = shiftCodeHandover.getUpdateFlowState()?.required == true
        val shift = operatorShiftSession.getCurrentShift()
        val missingShiftContext = shift == null ||
            shift.operatorFullName.isNullOrBlank() ||
            shift.loginSessionRef.isNullOrBlank() ||
            shift.shiftId.isNullOrBlank()
        if (updateRequired || missingShiftContext) {
            _uiState.update {
                it.copy(
                    loading = false,
                    operatorName = shift?.operatorFullName.orEmpty().ifBlank { "—" },
                    equipmentTag = pairing.equipmentTag,
                    updateRequired = updateRequired,
                    backOnlyMode = true,
                )
            }
            return
        }

        val catalogResult = checklistCatalogRefresher.refreshForBoundEquipment()
        val items = when (catalogResult) {
            is ChecklistSync.CatalogResult.Available -> {
                operatorEventRecorder.record(
                    eventType = "checklist.catalog.synced",
                    occurredAt = Instant.now(),
                    payload = buildJsonObject {
                        put("equipmentTag", pairing.equipmentTag)
                        put("equipmentModelId", catalogResult.equipmentModelId)
                        put("itemCount", catalogResult.itemCount)
                    },
                )
                catalogResult.items
            }
            is ChecklistSync.CatalogResult.Missing -> {
                analytics.track(
                    AnalyticsLogger.Event.CatalogStep(
                        step = "checklist_missing",
                        value = """{"equipmentTag":"${pairing.equipmentTag}","equipmentModelId":"${catalogResult.equipmentModelId ?: ""}"}""",
                    ),
                )
                operatorEventRecorder.record(
                    eventType = "checklist.catalog.missing",
                    occurredAt = Instant.now(),
                    payload = buildJsonObject {
                        put("equipmentTag", pairing.equipmentTag)
                        put("equipmentModelId", catalogResult.equipmentModelId ?: "")
                        put("reason", "catalog_missing")
                    },
                )
                analytics.flush()
                emptyList()
            }
        }

        if (items.isEmpty()) {
            _uiState.update {
                it.copy(
                    loading = false,
                    operatorName = shift?.operatorFullName.orEmpty().ifBlank { "—" },
                    equipmentTag = pairing.equipmentTag,
                    catalogMissing = true,
                )
            }
            return
        }

        answers.clear()
        repeat(items.size) { answers.add(null) }
        val reprompt = shiftCodeHandover.getPendingChecklistReprompt()
        val validated = reprompt?.let { pending ->
            items.indexOfFirst { it.checklistItemId == pending.itemId }.takeIf { it >= 0 } ?: 0
        } ?: 0

        _uiState.update {
            val selected = reprompt?.let { pending ->
                items.firstOrNull { item -> item.checklistItemId == pending.itemId }?.let {
                    ConformanceState.fromWireValue(pending.lastSelectedState ?: "")
                }
            }
            it.copy(
                loading = false,
                operatorName = shift?.operatorFullName.orEmpty().ifBlank { "—" },
                equipmentTag = pairing.equipmentTag,
                loginSessionRef = shift?.loginSessionRef.orEmpty(),
                items = items,
                index = 0,
                validated = validated,
                selected = selected,
            )
        }
    }

    fun onAnswer(answer: ConformanceState) {
        val state = _uiState.value
        answers[state.index] = answer
        val lastIndex = state.index
        val nextValidated = lastIndex + 1
        if (lastIndex >= state.items.lastIndex) {
            val current = _uiState.value
            completed = true
            val items = current.items
            val responses = pairWithAnswers(items.lastIndex, items)
            viewModelScope.launch {
                completeChecklist(state = current, items = responses, nextValidated = nextValidated)
            }
        } else {
            _uiState.update { it.copy(index = it.index + 1, validated = nextValidated, selected = null, reporting = false) }
        }
    }

    // Pairs the items up to lastIndex with their recorded answers, skipping unanswered ones.
    private fun pairWithAnswers(lastIndex: Int, items: List<ChecklistItem>): List<ChecklistResponseItem> {
        return items.take(lastIndex + 1).mapIndexedNotNull { index, item ->
            answers.getOrNull(index)?.let {
                ChecklistResponseItem(
                    checklistItemId = item.checklistItemId,
                    itemName = item.name,
                    blockingFlag = item.blockingFlag,
                    conformanceState = it,
                )
            }
        }
    }

    private suspend fun completeChecklist(
        state: ChecklistUiState,
        items: List<ChecklistResponseItem>,
        nextValidated: Int,
    ) {
        analytics.track(
            AnalyticsLogger.Event.CatalogStep(
                step = "checklist_submit_attempt",
                value = """{"nextValidated":$nextValidated}""",
            ),
        )
        submitChecklist(
            state = state,
            finalChecklistDecision = ChecklistOutcome.Passed,
            items = items,
        )
        shiftCodeHandover.clearPendingChecklistReprompt()
        _uiState.update { it.copy(completed = true, reporting = true) }
    }

    private suspend fun submitChecklist(
        state: ChecklistUiState,
        finalChecklistDecision: ChecklistOutcome,
        items: List<ChecklistResponseItem>,
    ) {
        val shift = operatorShiftSession.getCurrentShift() ?: return
        val pairing = pairingStore.currentPairing() ?: return
        val equipmentModelId = state.items.firstOrNull()?.equipmentModelId ?: return
        val operatorId = shift.operatorId
        val equipmentId = pairing.equipmentId
        val equipmentTag = pairing.equipmentTag
        val loginSessionRef = shift.loginSessionRef
        val recordedAt = Instant.ofEpochMilli(System.currentTimeMillis()).truncatedTo(ChronoUnit.SECONDS).toString()
        val payload = ChecklistResponseDto(
            operatorId = operatorId,
            equipmentId = equipmentId,
            equipmentModelId = equipmentModelId,
            equipmentTag = equipmentTag,
            localLoginSessionRef = loginSessionRef,
            recordedAt = recordedAt,
            finalChecklistDecision = finalChecklistDecision.wireValue,
            items = items.map {
                ChecklistResponseItemDto(
                    checklistItemId = it.checklistItemId,
                    itemName = it.itemName,
                    conformanceState = it.conformanceState.wireValue,
                    blockingFlag = it.blockingFlag,
                )
            },
        )

        val payloadJson = checklistRepository.json.encodeToString(
            ChecklistResponseDto.serializer(),
            payload,
        )
        checklistRepository.outboxRepository.enqueue(
            eventType = "checklist.response",
            payloadJson = payloadJson,
            occurredAt = 0L,
        )
    }
}
