/*
 * Sealed results of a pairing claim, which a caller can match exhaustively.
 */
package app.network

import app.equipment.FailureReason

/** What the server made of a pairing claim ([DevicePairingRepository.requestClaim]). */
sealed class ClaimOutcome {
    /** The pairing is recorded; [pairedAt] is the server's stamp of it. */
    data class Claimed(val pairedAt: String) : ClaimOutcome()

    /** The equipment is paired to another tablet (409). */
    data object Rejected : ClaimOutcome()

    /** The claim came too late to be honoured (410). */
    data object Expired : ClaimOutcome()

    /** The claim was withdrawn before the server answered. */
    data object Cancelled : ClaimOutcome()

    /** No answer within the claim's time budget. */
    data object TimedOut : ClaimOutcome()

    /**
     * Covers any other failure, with the reason that was classified for it.
     */
    data class Failed(val reason: FailureReason) : ClaimOutcome()
}
