package app.operator

import app.analytics.AnalyticsLogger
import app.equipment.EquipmentCurrentCode
import app.liveness.EventRecorder
import app.liveness.SyncScheduler
import app.network.CurrentCodeRepository
import app.pairing.PairingStore
import app.time.TimeSource
import logging.ErrorLogger
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Reconciles the equipment's live code with the current operator shift. It never
 * mutates the shift; it only forward-appends a code event when one is owed.
 */
class ShiftHandover(
    private val equipmentCurrentCodeRepository: CurrentCodeRepository,
    private val operatorShiftSession: OperatorShiftSession,
    private val operatorEventRecorder: EventRecorder,
    private val syncScheduler: SyncScheduler,
    private val pairingStore: PairingStore,
    private val analytics: AnalyticsLogger,
    private val timeSource: TimeSource
) {
    /** The shift already reconciled, so repeated emissions don't re-run. */
    private var lastShiftCode: String? = null

    /** Whether [shift]'s checklist was answered: its reconciliation, which the checklist's completion starts, ran. */
    fun checklistAnswered(shift: Active): Boolean = lastShiftCode == shift.loginSessionRef

    /**
     * Reconcile the live equipment code with the current shift. On any failure the
     * earlier code stands and the error is logged.
     */
    suspend fun syncHandover() {
        val session = operatorShiftSession.getCurrentShift() ?: return
        val loginSessionId = session.loginSessionRef
        // One reconciliation per distinct shift.
        if (lastShiftCode == loginSessionId) return
        // Marked before the work starts, so an early return or failure below still counts this
        // shift as handled. A later emission of the same shift does not retry it.
        lastShiftCode = loginSessionId

        try {
            // With no pairing or no equipment id, the run ends without any analytics report.
            val devicePairing = pairingStore.getLastBlob()
            val pairedEquipmentId = devicePairing?.equipmentId ?: return

            // Best-effort, bounded to two seconds; a timeout does not stop the reconciliation.
            withTimeoutOrNull(2000) {
                // On timeout this yields null and reconciliation carries on with the snapshot
                // already stored.
                equipmentCurrentCodeRepository.refreshCurrentCode(pairedEquipmentId)
            }

            // The server's live equipment code for the paired machine.
            val equipmentCode = equipmentCurrentCodeRepository.getCurrentCode(pairedEquipmentId)
            // With no live code on the server there is nothing to reconcile, so only the "unknown"
            // mode is reported.
            if (equipmentCode == null) {
                reportInheritedCode("unknown", null)
                return
            }

            // The checklist-fail set is tested before the pass-through set. Every other token
            // falls to the operator comparison.
            when (equipmentCode.token) {
                in checklistFailCodes -> {
                    // A checklist-fail block is lifted by recording `available`.
                    val recordedAt = Instant.ofEpochMilli(timeSource.currentTimeMillis())
                        .truncatedTo(ChronoUnit.SECONDS)
                    // The timestamp is cut to whole seconds, e.g. 12:00:05.780 is recorded as
                    // 12:00:05.
                    operatorEventRecorder.sendCodeEvent("available", recordedAt, seq = 0L, cycleFamilyCode = null)
                    syncScheduler.enqueueSyncNow()
                    reportInheritedCode("block_lifted", equipmentCode)
                }

                in passThroughCodes -> {
                    // A pass-through live code stays in force and is not re-written.
                    reportInheritedCode("marker_inherited", equipmentCode)
                }

                else -> {
                    // Operator ids are compared with equals, so a null on both sides counts as the
                    // same operator.
                    if (equipmentCode.operatorId == session.operatorId) {
                        // Same operator as the current shift: nothing to fix.
                        reportInheritedCode("same_operator", equipmentCode)
                    } else {
                        // Another operator's code: re-emit the live code for this shift.
                        val liveToken = equipmentCode.token
                        val fixRecordedAt = Instant.ofEpochMilli(timeSource.currentTimeMillis())
                            .truncatedTo(ChronoUnit.SECONDS)
                        // The live token is written unchanged; only the recorded time is new.
                        operatorEventRecorder.sendCodeEvent(liveToken, fixRecordedAt, seq = 0L, cycleFamilyCode = null)
                        syncScheduler.enqueueSyncNow()
                        reportInheritedCode("reemitted", equipmentCode)
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below cannot swallow coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            ErrorLogger.logError(e, "shift code handover failed: ", "ShiftHandover")
        }
    }

    /** Reports the resolved mode and the live code's type. */
    private fun reportInheritedCode(mode: String, equipmentCode: EquipmentCurrentCode?) {
        // code_type falls back to "unknown" when there is no code or it has no type.
        analytics.trackStringEvent("shift_code_inherited", mapOf(
            "mode" to mode,
            "code_type" to (equipmentCode?.type?.name ?: "unknown")
        ))
    }

    companion object {
        /** Block codes lifted by recording `available`. */
        private val checklistFailCodes = setOf("checklistFail")

        /** Pass-through codes that are left untouched. */
        private val passThroughCodes = setOf("directLoad", "endCycle", "fuelDispensing", "fuelRefilling")
    }
}
