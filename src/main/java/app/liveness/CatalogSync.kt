package app.liveness

import android.util.Log
import app.backoff.JitterSource
import app.equipment.Failure
import app.network.CodeUnavailable
import app.network.CurrentCodeRepository2
import app.network.OperatorRosterRepository
import app.network.PairingDenied
import app.network.RegistrySyncJob
import app.network.WifiSyncNotFound
import app.network.WifiSynced
import app.operator.SessionState
import app.operator.SessionStore
import app.pairing.PairingStore
import app.time.TimeSource
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The catalog sync pass: refreshes what the cab needs offline from the registry — the operator
 * roster of the paired company, the mine's kiosk exit PIN and its Wi-Fi networks — and records
 * when it last succeeded. Passes are spaced by [MIN_SPACING_MS] unless the gate is bypassed, one
 * at a time; a watchdog pass re-arms one more pass after the spacing ([WatchdogRearmJob]).
 */
class CatalogSync(
    private val pairingStore: PairingStore,
    private val sessionStore: SessionStore,
    private val connectivityMonitor: ConnectivityMonitor,
    private val syncStateStore: SyncStateStore,
    private val rosterRepository: OperatorRosterRepository,
    private val kioskPinRepository: CurrentCodeRepository2,
    private val wifiNetworkSync: RegistrySyncJob,
    private val scope: CoroutineScope,
    val timeSource: TimeSource,
    val jitterSource: JitterSource,
) {
    /** Held while a pass runs (or a watchdog re-arm waits to run one). */
    val inFlight = AtomicBoolean(false)

    /** When the last pass started (wall clock), 0 before the first. */
    @Volatile
    var lastAttemptMillis = 0L

    /** One pass through the gate; true only when it ran and every step succeeded. */
    suspend fun runSyncPassOk(watchdog: Boolean): Boolean = runSyncPass(bypassGate = false, watchdog = watchdog) == RunOutcome.RAN_OK

    /**
     * One pass: skipped when unpaired, signed out, offline, already running or (unless
     * [bypassGate]) within [MIN_SPACING_MS] of the last one. With [watchdog] the claim is kept
     * for a re-arm that runs one more pass after the spacing.
     */
    suspend fun runSyncPass(bypassGate: Boolean, watchdog: Boolean): RunOutcome {
        val pairing = pairingStore.getLastBlob() ?: return RunOutcome.SKIPPED
        if (sessionStore.stateFlow.value != SessionState.ACTIVE) return RunOutcome.SKIPPED
        if (!connectivityMonitor.hasInternet()) return RunOutcome.SKIPPED
        val now = timeSource.currentTimeMillis()
        if (!bypassGate && now - lastAttemptMillis in 0 until MIN_SPACING_MS) return RunOutcome.SKIPPED
        if (!inFlight.compareAndSet(false, true)) return RunOutcome.SKIPPED
        var rearm = false
        try {
            lastAttemptMillis = now
            val rosterOk = step("roster") {
                rosterRepository.resolveVerdict(pairing.companyId, pairing.mineId) !is Failure
            }
            val pinOk = step("kiosk exit PIN") {
                kioskPinRepository.refreshCurrentCode().let { it != PairingDenied && it != CodeUnavailable }
            }
            val wifiOk = step("wifi networks") {
                wifiNetworkSync.invoke(scope).let { it is WifiSynced || it == WifiSyncNotFound }
            }
            val ok = rosterOk && pinOk && wifiOk
            if (ok) syncStateStore.saveLastCatalogSyncAt(timeSource.currentTimeMillis())
            rearm = watchdog
            return if (ok) RunOutcome.RAN_OK else RunOutcome.RAN_FAILED
        } finally {
            // The re-arm job releases the claim once its wait is over.
            if (rearm) scope.launch { WatchdogRearmJob(this@CatalogSync).run() } else inFlight.set(false)
        }
    }

    /** Runs one step; a failure is logged and counts as not done. */
    private suspend fun step(name: String, block: suspend () -> Boolean): Boolean = try {
        block().also { if (!it) Log.w(TAG, "catalog sync: $name not refreshed") }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w(TAG, "catalog sync: $name failed: ${e.javaClass.simpleName}")
        false
    }

    private companion object {
        const val TAG = "CatalogSync"
        const val MIN_SPACING_MS = 30_000L
    }
}
