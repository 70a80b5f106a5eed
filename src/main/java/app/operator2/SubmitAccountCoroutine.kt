/*
 * Waits for the given session job, if there is one, to finish, then sends a code event with the
 * name, the timestamp, zero, and the optional context's tag and detail.
 */
package app.operator2

import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

public class SubmitAccountCoroutine(
    private val session: Job?,
    private val host: OperatorHomeViewModel,
    private val name: String,
    private val timestamp: Instant,
    private val info: EventContext?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            session?.join()
            host.operatorEventRecorder
                .sendCodeEvent(name, timestamp, 0L, info?.tag, info?.detail)
    }
}
