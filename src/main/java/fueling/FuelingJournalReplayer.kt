package fueling

import logging.ErrorLogger
import app.operator.SessionStore
import app.pairing.PairingStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class FuelingJournalReplayer(
    private val sessionStore: SessionStore, // its session flow is combined with the pairing flow
    private val pairingStore: PairingStore, // source of the pairing flow
    private val fuelingRecorder: FuelingRecorder // runs the journal replay
) {
    private var replaying = false
    /** The last session edge the replay saw (set by its collector, [ReplayOnSessionStart]). */
    var replayHandle: SessionEdge? = null

    /**
     * Returns once the combined flow completes; cancellation ends the loop instead of re-arming
     * it.
     */
    suspend fun replayJournal() {
        // after a failure, wait 30 s and start collecting again
        while (true) {
            try {
                val repository = pairingStore.pairingFlow
                // The pairing as the binding a fueling carries (null while unpaired).
                val drainedTruckIds = repository.map { p -> p?.let { FuelingBinding(it.tenantId, it.mineId, it.equipmentId) } }
                // Repeated equal values are dropped, so an unchanged value alone never triggers
                // another replay.
                val operatorTier = drainedTruckIds.distinctUntilChanged()
                val recentsPatch = sessionStore.stateFlow
                // Emits again whenever either the session or the deduplicated flow changes, once
                // both have emitted at least once.
                combine(recentsPatch, operatorTier, ::SessionEdge).collect(ReplayOnSessionStart(this))
                return
            } catch (error: Exception) {
                if (error is CancellationException) throw error
                ErrorLogger.logError(
                    error,
                    "fueling journal replayer failed, re-arming: ",
                    "FuelingJournalReplay"
                )
                // The handle is cleared so the next pass starts without a stale one.
                this.replayHandle = null
                delay(30000L)
            }
        }
    }

    /**
     * Failures are logged and swallowed so one bad drain does not stop the collection that calls
     * this.
     */
    suspend fun replay() {
        try {
            this.fuelingRecorder.runExclusive(JournalReplay(this.fuelingRecorder))
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            ErrorLogger.logError(error, "fueling journal replay failed: ", "FuelingJournalReplay")
        }
    }
}
