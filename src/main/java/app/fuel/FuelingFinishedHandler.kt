/*
 * Finishes a fueling once its finish write settles. The result is awaited through writeFuel, and
 * anything but a ConcludedOutcome goes to retryWrite with the closing time. A concluded write
 * closes the act and logs the finish. When a non-null act can no longer start, it also logs a
 * close-by-code event. It then shows a notice with the formatted litres: compartment fuelings name
 * only the amount, while others also name the target.
 */
package app.fuel

import app.operator2.ResourceRef
import app.operator2.TextRef
import app.operator2.ActionButton
import fueling.ConcludedOutcome
import fueling.FuelingOutcome
import io.fenrotec.cab.R
import kotlinx.coroutines.Deferred

/** Concluding -- waits for the finish write, then closes the act and reports what was fueled. */
private suspend fun FuelTruckViewModel.concludeFueling(
    session: FuelOpenView,
    fueling: FuelAct?,
    closingTimestamp: Long,
    finalClose: Boolean,
    liters: Double,
    finishWrite: Deferred<FuelingOutcome>,
) {
    val conclude = writeFuel { finishWrite.await() }
    if (conclude !is ConcludedOutcome) {
        retryWrite(conclude, "conclude", closingTimestamp)
        return
    }
    val kind = session.kind
    onActClosed(session.fuelingId, fueling, closingTimestamp)
    logEvent("fueling_finished", "kind" to kind, "full" to finalClose.toString())
    if (fueling != null && !fueling.canStart()) logEvent("fueling_closed_by_code", "kind" to kind)
    // The litres are formatted once and shared by both notices.
    val formatted = FuelFormat.formatLiters(liters)
    if (kind == "compartment") {
        host.showMessage(
            R.string.fuel_notice_fueled_compartment,
            listOf(TextRef(formatted)),
        )
    } else {
        // Name what was fueled; an unlisted or untagged target gets a generic line instead.
        val target: ActionButton =
            if (!session.targetUnlisted && session.targetTag != null) {
                TextRef(session.targetTag)
            } else {
                ResourceRef(R.string.fuel_target_unlisted)
            }
        host.showMessage(
            R.string.fuel_notice_fueled_target,
            listOf(target, TextRef(formatted)),
        )
    }
}
