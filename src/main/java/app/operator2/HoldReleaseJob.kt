package app.operator2

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Awaits the released holds and removes their entries from the outbox.
 * Failures other than cancellation are logged.
 */
internal suspend fun holdReleaseJob(
    holds: PendingCycle,
    vm: OperatorHomeViewModel,
) {
    try {
        // The marker writer completes the pending cycle with the outbox rows it enqueued.
        @Suppress("UNCHECKED_CAST")
        val nonUploaded = holds.rowIds.await() as List<Long>
        vm.outboxRepository.deleteDelivered(nonUploaded)
    } catch (e: CancellationException) {
        // Rethrown so cancellation still propagates instead of being logged as a failure.
        throw e
    } catch (t: Throwable) {
        // Only the exception class is logged, not its message.
        Log.e("OperatorHome", "cycle hold release failed: ${t.javaClass.simpleName}")
    }
}
