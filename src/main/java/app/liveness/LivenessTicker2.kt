/*
 * Combines the pairing, the session state and the session's tenant into a gate signal through
 * LinkResolver, and restarts the beat handler on every distinct signal. It also turns each
 * offline-to-online edge into a wake, on its own. The wake channel is shared with the running
 * LivenessTicker, which reads it between beats. snapshot and lastBeatAt are volatile so that a
 * read on another thread sees the latest write.
 */
package app.liveness

import app.api.DeviceLivenessApi
import app.equipment.DevicePairing
import app.operator.SessionState
import app.operator.SessionStore
import app.pairing.PairingStore
import app.session.tenantOf
import app.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The liveness beat's owner, for the life of the app: it watches the beat gate — a pairing, an
 * ACTIVE supervisor session of the pairing's tenant, an equipment and a mine ([LinkResolver]) —
 * and while the gate is open a [LivenessTicker] posts a beat every [LivenessTicker.INTERVAL_MS];
 * a regained network or a lifecycle event ([signal]) beats at once.
 */
class LivenessTicker2(
    val pairingStore: PairingStore,
    val sessionStore: SessionStore,
    val api: DeviceLivenessApi,
    val connectivityMonitor: ConnectivityMonitor,
    val timeSource: TimeSource,
) {
    /** The last gate signal seen ([LivenessBeatGate]); null before the first. */
    @Volatile
    var snapshot: SyncSignal? = null

    /** When the server last took a beat (wall clock), 0 before the first. */
    @Volatile
    var lastBeatAt = 0L

    /** Wakes the running ticks for a beat now; at most one wake waits. */
    val wake = Channel<Unit>(Channel.CONFLATED)

    /** Asks for a beat now (a lifecycle event, a regained network). */
    fun signal() {
        // Conflated, so several signals before the next wait collapse into one early beat, and
        // trySend never suspends the caller.
        wake.trySend(Unit)
    }

    /** Starts the gate watch and the network-edge watch in the app's scope. */
    fun start(scope: CoroutineScope) {
        // The two watches run as separate coroutines in scope, so cancelling scope ends both.
        scope.launch { LivenessCheckJob(this@LivenessTicker2).invoke(this) }
        scope.launch { LivenessProbeJob(this@LivenessTicker2).invoke(this) }
    }

    /** Follows the gate; each new signal replaces the ticks of the one before. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runLivenessGate() {
        val resolve = LinkResolver(this, null) as suspend (DevicePairing?, SessionState, String?) -> SyncSignal
        // combine emits only once all three flows have a value, and then on each change; the
        // tenant is read again from the session store whenever the state changes. Unchanged
        // signals are dropped, and collectLatest cancels the previous handler, ticks included,
        // when a new signal arrives.
        combine(pairingStore.pairingFlow, sessionStore.stateFlow, sessionStore.stateFlow.map { tenantOf(sessionStore) }, resolve)
            .distinctUntilChanged()
            .collectLatest(LivenessBeatGate(this))
    }

    /** Beats at once whenever the network comes back. */
    suspend fun watchNetworkEdge() {
        // Starts as unknown, so the first reading never signals and only a false-to-true edge
        // does. Example: true, false, true signals once, at the third value.
        var online: Boolean? = null
        connectivityMonitor.isOnline.collect { now ->
            if (online == false && now) signal()
            online = now
        }
    }
}
