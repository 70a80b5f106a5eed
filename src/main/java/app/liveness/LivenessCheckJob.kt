package app.liveness

import kotlinx.coroutines.CoroutineScope

/** Launch body that runs the ticker's liveness gate. */
class LivenessCheckJob(private val owner: LivenessTicker2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; the gate runs in the caller's coroutine.
        owner.runLivenessGate()
    }
}
