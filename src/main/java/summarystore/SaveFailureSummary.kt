/*
 * Wraps the target, store and summary in a GateSnapshotContinuation and runs it at once,
 * suspending until it is done.
 */
package summarystore

import app.update.GateSnapshotContinuation
import app.update.GateStateReader
import app.update.UpdateFailureSummary

/** Records a target's failure summary (0 the keeper's, 1 the cab's) in the summary store, stamped now. */
suspend fun saveFailureSummary(store: GateStateReader, target: Int, summary: UpdateFailureSummary) {
    GateSnapshotContinuation(target, store, summary)()
}
