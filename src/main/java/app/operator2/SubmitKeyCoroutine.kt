package app.operator2

import kotlinx.coroutines.CoroutineScope
import support.trackAction

public class SubmitKeyCoroutine(
    private val host: OperatorHomeViewModel,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            // Suspends until the recorder has tracked the key; failures propagate to the caller's
            // scope.
            host.operatorEventRecorder
                .trackAction(key)
    }
}
