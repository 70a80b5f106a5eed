package app.liveness

import android.util.Log
import app.equipment.Failure
import app.equipment.Success
import app.network.ChecklistRepository
import app.operator.SessionState
import app.operator.SessionStore
import app.pairing.PairingStore
import kotlinx.coroutines.withTimeoutOrNull
import logging.ErrorLogger

/**
 * The foreground checklist resync. Re-fetches the recorded pairing's checklist under a
 * 6 s budget. Best-effort: it is skipped when unpaired, logged out, offline or when the
 * pairing has no equipment type, and a failure or timeout is only logged.
 */
class ChecklistSync(
    val checklistRepository: ChecklistRepository,
    val pairingStore: PairingStore,
    val sessionStore: SessionStore,
    val connectivityMonitor: ConnectivityMonitor,
) {
    suspend fun resync(): ResyncOutcome {
        // The cheap local checks come before the internet check and the network fetch.
        val pairing = pairingStore.getLastBlob() ?: return ResyncOutcome.SKIPPED
        if (sessionStore.stateFlow.value != SessionState.ACTIVE) return ResyncOutcome.SKIPPED
        if (!connectivityMonitor.hasInternet()) return ResyncOutcome.SKIPPED
        // A fetch without an equipment type is never attempted; this is the only skip that logs.
        if (pairing.equipmentTypeId.isBlank()) {
            Log.w(TAG, "checklist resync skipped: the pairing blob carries no equipment type")
            return ResyncOutcome.SKIPPED
        }
        // null when the 6 s budget runs out or the fetch throws.
        val outcome = try {
            // The budget covers only the fetch, not the checks above; on timeout the fetch is
            // cancelled.
            withTimeoutOrNull(6_000L) { ChecklistFetchJob(this@ChecklistSync, pairing).run() }
        } catch (cancelled: kotlinx.coroutines.CancellationException) {
            // Cancellation is not a fetch failure; let it propagate.
            throw cancelled
        } catch (failure: Exception) {
            ErrorLogger.logError(failure, "checklist resync threw: ", TAG)
            null
        }
        // Both a failure result and a timeout or exception give FAILED; only Success refreshes.
        return when (outcome) {
            is Success -> { Log.i(TAG, "checklist resync ok (n=${outcome.data})"); ResyncOutcome.REFRESHED }
            is Failure -> { Log.w(TAG, "checklist resync failed — serving the cached catalog"); ResyncOutcome.FAILED }
            else -> { Log.w(TAG, "checklist resync exceeded its 6000ms budget — serving the cached catalog"); ResyncOutcome.FAILED }
        }
    }

    private companion object { const val TAG = "ChecklistSync" }
}
