/*
 * Pairs an abstract retry hook with a suspend lambda class that calls it. A subclass supplies
 * retry(), and a RetryCoroutine built on that host runs it when invoked. It returns once retry()
 * returns and rethrows whatever retry() throws.
 */
package app.retry

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A view model whose screen offers a retry after a failed load: the screen's retry button
 * (`ShiftActionDispatcher` cases 3 and 21) launches [RetryCoroutine] in its view-model scope.
 */
abstract class RetryHost : ViewModel() {
    /** Runs the failed step again. */
    abstract suspend fun retry()
}

/** The retry step the dispatcher launches: runs [RetryHost.retry] of [host]. */
class RetryCoroutine(
    private val host: RetryHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = host.retry()
}
