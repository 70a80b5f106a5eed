package fueling

import app.gps.CollectorAdapter
import logging.ErrorLogger
import app.network.PairingCoroutine
import app.operator.SessionEffectDispatcher
import app.operator.SessionStore
import app.pairing.PairingRepository
import app.pairing.PairingStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class FuelingJournalReplayer(
    private val sessionStore: SessionStore, // its session flow is combined with the pairing flow
    private val pairingStore: PairingStore, // source of the pairing flow
    private val fuelingRecorder: FuelingRecorder // runs the journal replay
) {
    private var replaying = false
    /** The last session edge the replay saw (set by its collector, [SessionEffectDispatcher] kind 15). */
    var replayHandle: SessionEdge? = null

    /**
     * Returns once the combined flow completes; cancellation ends the loop instead of re-arming
     * it.
     */
    suspend fun replayJournal() {
        // after a failure, wait 30 s and start collecting again
        while (true) {
            try {
                val repository = (pairingStore as PairingRepository).repository
                val drainedTruckIds = CollectorAdapter(repository, 1)
                // Repeated equal values are dropped, so an unchanged value alone never triggers
                // another replay.
                val operatorTier = drainedTruckIds.distinctUntilChanged()
                val recentsPatch = sessionStore.stateFlow
                // Emits again whenever either the session or the deduplicated flow changes, once
                // both have emitted at least once.
                combine(recentsPatch, operatorTier, ::SessionEdge).collect(
                    SessionEffectDispatcher(
                        15,
                        this
                    )
                )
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
            this.fuelingRecorder.runExclusive(PairingCoroutine(this.fuelingRecorder))
        } catch (error: Exception) {
            if (error is CancellationException) throw error
            ErrorLogger.logError(error, "fueling journal replay failed: ", "FuelingJournalReplay")
        }
    }
}
