/*
 * Runs gated refresh passes. Each pass checks for a pairing, an ACTIVE session, internet, the
 * spacing and a single in-flight claim, in that order. It then runs the codes, code slice, roster,
 * PIN and Wi-Fi steps one after another, each wrapped by step so that one failure does not stop
 * the rest. A pass is RAN_OK only when the four refresh steps all succeed, and only then is the
 * catalog sync time stamped. A watchdog pass keeps its claim and launches WatchdogRearmJob with
 * this instance.
 */
package app.liveness

import android.util.Log
import app.backoff.JitterSource
import app.equipment.CycleType
import app.equipment.Failure
import app.network.CodeUnavailable
import app.network.CurrentCodeRepository2
import app.network.OperatorRosterRepository
import app.network.PairingDenied
import app.network.ProfileRepository
import app.network.RegistrySyncJob
import app.network.WifiSyncNotFound
import app.network.WifiSynced
import app.network.syncCodes
import app.operator2.CatalogSlice
import app.operator2.ConfigResolver
import app.operator.SessionState
import app.operator.SessionStore
import app.pairing.PairingStore
import app.time.TimeSource
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The catalog sync pass: refreshes what the cab needs offline from the registry — the code
 * catalog, the operator roster of the paired company, the mine's kiosk exit PIN and its Wi-Fi
 * networks — and records when it last succeeded; each refreshed code catalog is published to the
 * operator home as its [slices]. Passes are spaced by [MIN_SPACING_MS] unless the gate is bypassed, one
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
    private val codesRepository: ProfileRepository,
) {
    /**
     * replay = 1 gives the last published slice to a home that subscribes after the pass. Before
     * the first pass, subscribers get nothing.
     */
    private val sliceFlow = MutableSharedFlow<CatalogSlice>(replay = 1)

    /** The machine's code lists as the operator home shows them, after each pass that refreshed the codes. */
    val slices: SharedFlow<CatalogSlice> = sliceFlow.asSharedFlow()

    /** A pass now, past the spacing (the home's "sync now"). */
    suspend fun syncNow(): RunOutcome = runSyncPass(bypassGate = true, watchdog = false)

    /** Starts a watchdog pass in the background (a shift's home opens): one more follows after the spacing. */
    fun startSync() {
        // The outcome is discarded. A skipped watchdog pass re-arms nothing, while a failed one
        // still re-arms.
        scope.launch { runSyncPass(bypassGate = false, watchdog = true) }
    }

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
        // The cheap checks come first and the claim last, so a skipped pass never holds inFlight
        // and never moves lastAttemptMillis.
        val pairing = pairingStore.getLastBlob() ?: return RunOutcome.SKIPPED
        if (sessionStore.stateFlow.value != SessionState.ACTIVE) return RunOutcome.SKIPPED
        if (!connectivityMonitor.hasInternet()) return RunOutcome.SKIPPED
        val now = timeSource.currentTimeMillis()
        // Example: a last start at 100 000 and now at 120 000 give a gap of 20 000, inside 0 until
        // 30 000, so the pass is skipped; at 131 000 it runs. A clock set back gives a negative
        // gap, which lies outside the range and does not skip.
        if (!bypassGate && now - lastAttemptMillis in 0 until MIN_SPACING_MS) return RunOutcome.SKIPPED
        // bypassGate does not get past the claim. syncNow returns SKIPPED while a pass runs or
        // while a watchdog re-arm still holds the claim.
        if (!inFlight.compareAndSet(false, true)) return RunOutcome.SKIPPED
        // Stays false if anything throws, so the finally block releases the claim instead of
        // launching a re-arm.
        var rearm = false
        try {
            // Stamped when the pass starts, so a failed pass still spaces the next one.
            lastAttemptMillis = now
            // A Failure result and a thrown exception both leave codesOk false.
            val codesOk = step("codes") { codesRepository.syncCodes() !is Failure }
            // The slice's lists come from the pairing's code ids, whatever the machine's cycle type.
            if (codesOk) step("code slice") { sliceFlow.emit(ConfigResolver(codesRepository, pairingStore).load(CycleType.Codes, pairing)); true }
            // Each later step runs whatever the earlier ones returned.
            val rosterOk = step("roster") {
                rosterRepository.resolveVerdict(pairing.companyId, pairing.mineId) !is Failure
            }
            // Any result other than PairingDenied or CodeUnavailable counts as refreshed.
            val pinOk = step("kiosk exit PIN") {
                kioskPinRepository.refreshCurrentCode().let { it != PairingDenied && it != CodeUnavailable }
            }
            // Both WifiSynced and WifiSyncNotFound count as success; any other result fails the
            // step.
            val wifiOk = step("wifi networks") {
                wifiNetworkSync.invoke(scope).let { it is WifiSynced || it == WifiSyncNotFound }
            }
            // The code-slice step does not count towards ok, so a failed publish still lets the
            // pass succeed.
            val ok = codesOk && rosterOk && pinOk && wifiOk
            // The time is read again here, after the steps, rather than reusing now.
            if (ok) syncStateStore.saveLastCatalogSyncAt(timeSource.currentTimeMillis())
            // Reached only when the steps completed, so a watchdog pass re-arms whether it
            // succeeded or failed.
            rearm = watchdog
            return if (ok) RunOutcome.RAN_OK else RunOutcome.RAN_FAILED
        } finally {
            // The re-arm job releases the claim once its wait is over.
            if (rearm) scope.launch { WatchdogRearmJob(this@CatalogSync).run() } else inFlight.set(false)
        }
    }

    /** Runs one step; a failure is logged and counts as not done. */
    private suspend fun step(name: String, block: suspend () -> Boolean): Boolean = try {
        // A block that returns false is logged as not refreshed, and its result passes through
        // unchanged.
        block().also { if (!it) Log.w(TAG, "catalog sync: $name not refreshed") }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the pass's coroutine stops it, instead of counting as a
        // failed step and running the remaining steps.
        throw e
    } catch (e: Exception) {
        // Only the exception's class name is logged, not its message.
        Log.w(TAG, "catalog sync: $name failed: ${e.javaClass.simpleName}")
        false
    }

    companion object {
        private const val TAG = "CatalogSync"
        /**
         * 30 s between the starts of gated passes.
         */
        private const val MIN_SPACING_MS = 30_000L

        /** [startSync] of [sync] (the operator home's actions call it in this form). */
        @JvmStatic
        fun startSync(sync: CatalogSync) = sync.startSync()
    }
}
