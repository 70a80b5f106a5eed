package app.operator2

import kotlinx.coroutines.CoroutineScope

public class SubmitKeyCoroutine(
    private val host: OperatorHomeViewModel,
    private val key: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
            // Suspends until the recorder has queued the operator's logout ([key] is the operator
            // id); the recorder keeps its own failures.
            host.operatorEventRecorder
                .enqueueEvent("logout", key)
    }
}
