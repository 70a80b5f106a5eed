package app.operator2

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Runs [holdReleaseJob] so that it completes even if the caller is cancelled. */
internal suspend fun releaseHoldLauncher(
    holds: CycleDataSource,
    vm: OperatorHomeViewModel,
) {
    // NonCancellable keeps the outbox deletion running after the caller's scope is cancelled.
    withContext(NonCancellable) {
        holdReleaseJob(holds, vm)
    }
}
