/*
 * Adapts LivenessTicker.run to a suspend block taking a CoroutineScope, so the ticker can be
 * launched as a scope's body.
 */
package app.liveness

import kotlinx.coroutines.CoroutineScope

/** Body of the open gate's scope: runs [ticker]'s beats until the gate changes. */
class PollLoopCoroutine(private val ticker: LivenessTicker, private val owner: LivenessTicker2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ticker.run()
    }
}
