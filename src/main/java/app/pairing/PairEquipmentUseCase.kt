/*
 * Declares the pairing use case and the results it reports: success, a no-op, a roster sync
 * failure or one of several claim failures, which callers can match exhaustively because both
 * hierarchies are sealed.
 */
package app.pairing

import app.equipment.Equipment
import app.equipment.FailureReason
import app.equipment2.AssignmentDao

/** Pairs this tablet with [equipment] of mine [tenantId] ([PairEquipment] does it). */
interface PairEquipmentUseCase {
    suspend operator fun invoke(equipment: Equipment, tenantId: String, fallbackEquipmentId: String): PairingResult
}

/** How a pairing ended. */
sealed interface PairingResult {
    /** nothing was done: the machine has no company */
    data object Unit : PairingResult
    data object Success : PairingResult
    /** the operator roster could not be synced; nothing was stored */
    data class RosterSyncFailed(val reason: FailureReason) : PairingResult

    /** the server did not grant the machine to this tablet */
    sealed interface ClaimFailed : PairingResult, AssignmentDao {
        /**
         * The four claim outcomes without data are singletons, so each compares by identity and
         * prints its own name.
         */
        data object Rejected : PairingResult.ClaimFailed
        data object Expired : PairingResult.ClaimFailed
        data object Cancelled : PairingResult.ClaimFailed
        data object TimedOut : PairingResult.ClaimFailed
        data class ClaimFailed(val reason: FailureReason) : PairingResult.ClaimFailed
    }
}
