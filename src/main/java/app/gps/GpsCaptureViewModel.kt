package app.gps

import app.network.GpsCapture as GpsCaptureRepository
import app.network.GpsDrainer as GpsSyncRepository
import app.liveness.ConnectivityMonitor
import app.liveness.PowerStateMonitor
import app.operator.SessionState
import app.operator.SessionStore
import app.pairing.PairingStore

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * ViewModel coordinating the continuous-GPS capture engine.
 *
 * It also holds the time-based flush tick: the flush only runs while
 * [ConnectivityMonitor.hasUsableInternet] reports usable internet.
 */
class GpsCaptureViewModel(
    val gpsCaptureRepository: GpsCaptureRepository,
    val gpsSyncRepository: GpsSyncRepository,
    val connectivityMonitor: ConnectivityMonitor,
    val pairingStore: PairingStore,
    sessionStore: SessionStore,
    val locationProvider: LocationProvider,
    val powerStateMonitor: PowerStateMonitor,
    val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    var started: Boolean = false

    val tripState = MutableStateFlow<Any?>(null)
    val deviceState = MutableStateFlow<Any?>(null)
    val _statusMessage = MutableStateFlow<Any?>(null)
    val statusMessage: StateFlow<Any?> = _statusMessage.asStateFlow()
    /**
     * This is read once at construction and is stale until refreshProviderStatus is called.
     */
    val providerEnabled = MutableStateFlow(locationProvider.isLocationEnabled2())
    /**
     * Consecutive equal session states are dropped, so observers see each change once.
     */
    val operatorIdentity: Flow<Any?> = sessionStore.stateFlow.map { it == SessionState.ACTIVE }.distinctUntilChanged()
    val operatorState: StateFlow<*> = sessionStore.stateFlow

    /** The pairing the capture follows, and its machine's id (published by [GpsFixCollector] kind 0). */
    @JvmField
    val pendingCapture = MutableStateFlow<PairingView?>(null)
    @JvmField
    val pendingFlush = MutableStateFlow<String?>(null)

    /** The key capture runs for: the pairing's, while the tenant gate lets it through ([GpsFixCollector] kind 1). */
    @JvmField
    val pendingSync = MutableStateFlow<CaptureKey?>(null)

    /** Set while the pairing's tenant disagrees with the session's ([TenantGateFilter]). */
    @Volatile
    @JvmField
    var capturePaused: Boolean = false

    /** Whether the app holds a location permission (fine or coarse). */
    val permissionGranted = MutableStateFlow(locationProvider.hasLocationPermission())

    /** The signed-in session's tenant, read again on every change of the session state. */
    val sessionTenant: Flow<String?> = sessionStore.stateFlow.map { sessionStore.user?.tenantId }

    /** The interval the running capture samples at, in milliseconds (0 before the first capture). */
    @Volatile
    var currentIntervalMillis: Long = 0L

    // Pause between flush ticks, in milliseconds.
    @Volatile
    var flushIntervalMs: Long = 1000L

    /**
     * All five jobs start at construction and live until the ViewModel is cleared.
     */
    init {
        viewModelScope.launch { GpsPairingWatchJob(this@GpsCaptureViewModel).invokeSuspend() }
        viewModelScope.launch { GpsReportingGateJob(this@GpsCaptureViewModel).invokeSuspend() }
        viewModelScope.launch { GpsFlushTickJob(this@GpsCaptureViewModel).invokeSuspend() }
        viewModelScope.launch { GpsTripWatchJob(this@GpsCaptureViewModel).invokeSuspend() }
        viewModelScope.launch { GpsSessionWatchJob(this@GpsCaptureViewModel).invokeSuspend() }
    }

    /** Flushes while connected, every [flushIntervalMs], until the coroutine is cancelled. */
    suspend fun runFlushTick() {
        // The loop stops only on cancellation, which happens when viewModelScope is cleared.
        while (currentCoroutineContext().isActive) {
            try {
                // When there is no usable internet the tick skips flush and only waits.
                if (connectivityMonitor.hasUsableInternet()) {
                    gpsSyncRepository.drain()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("GpsCapture", "gps flush tick failed: " + e.message)
            }
            // The delay runs after success, after failure and when offline, so a failing flush is
            // retried at most once per interval.
            delay(flushIntervalMs)
        }
    }

    /** Runs [block]; failures other than cancellation are only logged with [label]. */
    suspend fun runGuarded(label: String, block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only the exception class name is logged, not its message.
            Log.w("GpsCapture", label + ": " + e.javaClass.simpleName)
        }
    }

    fun refreshProviderStatus() {
        providerEnabled.value = locationProvider.isLocationEnabled2()
    }

    /** Reads the location permission and the location setting again (after the permission prompt, and while polling). */
    fun refreshLocationPermission() {
        permissionGranted.value = locationProvider.hasLocationPermission()
        refreshProviderStatus()
    }

    /**
     * The tenant and mine each fix of [request] is stamped with: the current pairing's while it is still
     * the pairing [request] was made from; null (the fix is skipped) once the pairing has changed.
     */
    fun onCaptureFinished(request: CaptureKey): GpsRowOrigin? =
        pendingCapture.value?.takeIf { it.key == request }?.let { GpsRowOrigin(it.tenantId ?: "", it.mineId ?: "") }
}
