/*
 * Reads connectivity from the system ConnectivityManager in three ways: one-off checks on the
 * active network's capabilities, an online flow fed by a network callback, and a link-state flow.
 * The link-state flow merges reads driven by callbacks with a poll loop paced by pollIntervalMs.
 * Both flows register their callbacks per collector, unregister them when collection ends, and
 * drop consecutive equal values. Link quality is graded from the capabilities and, on API 29 and
 * above, from signal strength.
 */
package app.liveness

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.async

/**
 * The device's connectivity as the background jobs read it: whether the active network reaches the
 * internet, the online edges as a flow, and the link state (quality, Wi-Fi SSID and link MAC) from
 * the system's network callbacks, re-read every [pollIntervalMs] while it is observed.
 */
class ConnectivityMonitor(private val context: Context) {

    /** The period of the link state's re-read ([PollLoop]); the power cadence may change it. */
    val pollIntervalMs = AtomicLong(DEFAULT_POLL_MS)

    /**
     * Looked up on every access. It is null when the service is unavailable, and every caller
     * checks for that.
     */
    private val connectivityManager: ConnectivityManager?
        get() = context.getSystemService(ConnectivityManager::class.java)

    /**
     * Null when there is no manager, no active network, or no capabilities for that network.
     */
    private fun activeCapabilities(): NetworkCapabilities? =
        connectivityManager?.let { cm -> cm.activeNetwork?.let(cm::getNetworkCapabilities) }

    /** The active network declares internet access. */
    fun hasInternet(): Boolean =
        activeCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    /** The active network declares internet access and the system has validated it. */
    fun hasUsableInternet(): Boolean =
        activeCapabilities()?.let {
            // VALIDATED means the system's own check reached the internet, so a network that only
            // declares INTERNET fails here.
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } == true

    /** Internet reachability, starting with the current value and then on every network edge. */
    @Suppress("UNCHECKED_CAST")
    val isOnline: Flow<Boolean> = callbackFlow {
        // The current value is sent before any callback, so a collector gets a value at once.
        trySend(hasInternet())
        val cm = connectivityManager
        // Without a manager the flow emits only that one value and stays open until the collector
        // cancels.
        if (cm == null) {
            awaitClose {}
            return@callbackFlow
        }
        val callback = BooleanNetworkCallback(I5.u(this as ProducerScope<Any?>), this@ConnectivityMonitor)
        // Only networks that declare internet access are followed.
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        cm.registerNetworkCallback(request, callback)
        // Each collector registers its own callback, which is unregistered when that collection
        // ends.
        awaitClose { cm.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    /**
     * The link state now: the active network's quality, and the Wi-Fi names the callbacks stored
     * in [wifi] while the active network is Wi-Fi.
     */
    fun currentNetworkState(wifi: NamedWifi?): NetworkSnapshot {
        val caps = activeCapabilities()
        val quality = qualityOf(caps)
        // Example: on cellular with Wi-Fi names still stored, onWifi is false and both names come
        // out null. An offline Wi-Fi link drops them too.
        val onWifi = quality != SignalQuality.Offline && caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        return NetworkSnapshot(quality, wifi?.ssid?.takeIf { onWifi }, wifi?.linkMac?.takeIf { onWifi })
    }

    /**
     * The link state on every network callback and on every poll; the callbacks keep the Wi-Fi
     * names in a shared reference that the polls read too.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeState(): Flow<NetworkSnapshot> = callbackFlow<NetworkSnapshot> {
        // A new reference for each collection, so collectors never share stored names.
        val wifi = AtomicReference<NamedWifi?>(null)
        val cm = connectivityManager
        // Without a manager only one snapshot, without names, is sent, and no polls run.
        if (cm == null) {
            trySend(currentNetworkState(null))
            awaitClose {}
            return@callbackFlow
        }
        // The link state re-read on every callback (WifiTask's kind 0, whose other kinds belong to
        // screens still out of the build).
        val producer = I5.u(this as ProducerScope<Any?>)
        // Every call sends a snapshot built at that moment, with the names stored at that moment.
        val onChange = u5.a_2 { producer.k(currentNetworkState(wifi.get())) }
        // From API 31 the SSID reaches the callback only when it asks for the location info.
        val callback = if (Build.VERSION.SDK_INT >= 31) {
            WifiNetworkCallback(cm, wifi, onChange, 1)
        } else {
            WifiNetworkCallback(cm, wifi, onChange)
        }
        // The request adds no capability, so this callback also follows networks that do not
        // declare internet access.
        cm.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
        // One snapshot is sent right after registering, before any callback fires.
        onChange.a()
        // Poll results go through their own shared flow, which can buffer one extra value.
        val polls = MutableSharedFlow<NetworkSnapshot>(extraBufferCapacity = 1)
        // The poll loop receives the AtomicLong itself rather than a value read from it.
        val pollJob = async { PollLoop(pollIntervalMs, polls, this@ConnectivityMonitor, wifi).run(this) }
        // Forwards each poll snapshot into this flow; send waits while the flow's buffer is full.
        val forwardJob = async { polls.collect { send(it) } }
        val stop = StopMonitoring(G5.DeferredAdapter(pollJob), G5.DeferredAdapter(forwardJob), cm, callback)
        awaitClose { stop.a() }
    }.distinctUntilChanged()

    /**
     * Example: validated Wi-Fi at -78 dBm is Fair, at -90 Poor and at -70 Good. Below API 29 every
     * validated network is Good, because the strength counts as unspecified there.
     */
    private fun qualityOf(caps: NetworkCapabilities?): SignalQuality {
        // No capabilities, or no internet declared, means Offline.
        if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return SignalQuality.Offline
        // Internet declared but not validated is Poor, whatever the strength.
        if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) return SignalQuality.Poor
        val strength = if (Build.VERSION.SDK_INT >= 29) caps.signalStrength else NetworkCapabilities.SIGNAL_STRENGTH_UNSPECIFIED
        return when {
            // A network that reports no strength (most cellular and wired ones) counts by its validation.
            strength == NetworkCapabilities.SIGNAL_STRENGTH_UNSPECIFIED -> SignalQuality.Good
            strength >= -70 -> SignalQuality.Good
            strength >= -85 -> SignalQuality.Fair
            else -> SignalQuality.Poor
        }
    }

    private companion object {
        /**
         * The starting period of the link-state poll.
         */
        const val DEFAULT_POLL_MS = 5_000L
    }
}
