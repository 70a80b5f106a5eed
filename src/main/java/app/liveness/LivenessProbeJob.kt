package app.liveness

import kotlinx.coroutines.CoroutineScope

/** Launch body that runs the ticker's network-edge watch. */
class LivenessProbeJob(private val owner: LivenessTicker2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; the watch runs in the caller's coroutine.
        owner.watchNetworkEdge()
    }
}
