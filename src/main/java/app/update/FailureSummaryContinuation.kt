/*
 * Saves an accepted update's failure summary into the receiver's summary store when invoked.
 */
package app.update

import io.fenrotec.cab.update.UpdateFailureSummaryReceiver
import summarystore.saveFailureSummary
import updates.UpdateSummaryDecision as UpdateOutcome

class FailureSummaryContinuation(
    private val receiver: UpdateFailureSummaryReceiver,
    private val scope: UpdateOutcome,
) {
    suspend operator fun invoke() {
        val store = receiver.summaryStore
        // The scope must be an AcceptedUpdate, because any other outcome fails this cast with
        // ClassCastException.
        saveFailureSummary(store, (scope as AcceptedUpdate).target, scope.summary)
    }
}
