package app.liveness

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

/** Tracks the current Wi-Fi link snapshot (SSID/BSSID) reported by the connectivity monitor. */
class WifiLinkTracker(private val connectivityMonitor: ConnectivityMonitor) {

    var armed = false

    /**
     * The tracker starts from the monitor's current state, so flow has a value before start runs.
     */
    private val scope = MutableStateFlow(connectivityMonitor.currentNetworkState(null))
    val flow: StateFlow<NetworkSnapshot> = scope.asStateFlow()

    /** The running link collection; cancelled and replaced on every [start]. */
    @Volatile private var job: Job? = null

    fun start(appScope: CoroutineScope) {
        // Only one collection runs at a time; a restart abandons the previous one and its retry
        // count.
        job?.cancel()
        // Hand the current (ssid, bssid) to the collection as its starting breadcrumb.
        val eager = scope.value
        val ssid = eager.ssid
        val bssid = eager.linkMac
        job = appScope.launch { runLinkCollection(ssid, bssid) }
    }

    /**
     * Collects the link state into [flow]. A failed collection resets the snapshot and is
     * retried after 5 s, 30 s and 120 s; after the third retry the tracker stays disarmed
     * until the next [start]. Returns once a collection completes; cancellation is rethrown.
     */
    private suspend fun runLinkCollection(eagerSsid: String?, eagerBssid: String?) {
        // Cleared after a failure, so the first emission after a retry is always published.
        var ssid = eagerSsid
        var bssid = eagerBssid
        var attempt = 0
        while (true) {
            try {
                var first = true
                connectivityMonitor.observeState().collect { state ->
                    val snapshot = NetworkSnapshot(state.quality, state.ssid, state.linkMac)
                    // The first emission may only repeat the starting breadcrumb (names and quality); don't re-publish it.
                    val repeatsStart = first && snapshot.ssid == ssid && snapshot.linkMac == bssid && snapshot.quality == scope.value.quality
                    first = false
                    if (!repeatsStart) scope.value = snapshot
                }
                // A completed collection ends tracking; only a failure is retried.
                return
            } catch (cancellation: CancellationException) {
                // Cancellation from start or the app scope must not be treated as a failure and
                // retried.
                throw cancellation
            } catch (t: Exception) {
                // Fall back to a fresh snapshot, or the empty one if that read fails too.
                scope.value = runCatching { connectivityMonitor.currentNetworkState(null) }.getOrDefault(NetworkSnapshot.DEFAULT)
                ssid = null
                bssid = null
                // Attempts 0, 1, 2 wait 5 s, 30 s, 120 s; attempt 3 finds no delay and disarms.
                val backoffMillis = COLUMN_STREAM_RETRY_DELAYS_MS.getOrNull(attempt)
                if (backoffMillis == null) {
                    Log.w("WifiLink", "wifi link tracker disarmed after 3 retries (${t.javaClass.simpleName}); the next foreground re-arms it")
                    // Clear job only if it is still this coroutine, so a newer collection started
                    // meanwhile is not forgotten.
                    if (job === currentCoroutineContext()[Job]) job = null
                    return
                }
                attempt++
                Log.w("WifiLink", "wifi link collection failed (${t.javaClass.simpleName}); retry $attempt/3 in ${backoffMillis}ms")
                delay(backoffMillis)
            }
        }
    }

    companion object {
        /**
         * Three entries, so at most three retries per start.
         */
        private val COLUMN_STREAM_RETRY_DELAYS_MS = longArrayOf(5_000L, 30_000L, 120_000L)
    }
}
