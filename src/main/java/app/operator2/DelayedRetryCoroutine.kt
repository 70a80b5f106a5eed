/*
 * Waits five seconds on the calling coroutine, then asks the home view model to refresh;
 * cancellation during the wait skips the refresh.
 */
package app.operator2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

public class DelayedRetryCoroutine(
    private val host: OperatorHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            delay(5_000L)
            host.requestRefresh()
    }
}
