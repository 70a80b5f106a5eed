package app.gps

import app.network.GpsCaptureRepository
import app.network.GpsSyncRepository
import app.liveness.ConnectivityMonitor
import app.liveness.PowerStateMonitor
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
    val providerEnabled = MutableStateFlow(locationProvider.isProviderEnabled())
    /**
     * Consecutive equal session states are dropped, so observers see each change once.
     */
    val operatorIdentity: Flow<Any?> = GpsStep(0, sessionStore.sessionState).distinctUntilChanged()
    val operatorState: StateFlow<*> = sessionStore.operatorState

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
                    gpsSyncRepository.flush()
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
        providerEnabled.value = locationProvider.isProviderEnabled()
    }
}
