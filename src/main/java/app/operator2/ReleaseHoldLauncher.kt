package app.operator2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Undoes a closed cycle's outbox rows: runs [holdReleaseJob] so that it completes even if the caller is cancelled. */
class CycleUndoLauncher(
    private val holds: PendingCycle,
    private val vm: OperatorHomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // NonCancellable keeps the outbox deletion running after the caller's scope is cancelled.
        withContext(NonCancellable) {
            holdReleaseJob(holds, vm)
        }
    }
}
