package app.liveness

import android.util.Log
import kotlinx.coroutines.coroutineScope

/** Collector of the beat-gate signal: logs gate changes and runs the liveness ticks while the gate is open. */
class LivenessBeatGate(private val ticker: LivenessTicker2) : suspend (SyncSignal) -> Unit {
    override suspend fun invoke(signal: SyncSignal) {
        // The new signal is stored before logging, so previous is null only for the first signal.
        val previous = ticker.snapshot; ticker.snapshot = signal
        // A close arriving as the very first signal is not logged.
        if (previous != null || signal !is ClosedSignal) {
            when (signal) {
                is OpenSignal -> Log.i("LivenessTicker", "liveness beat gate open")
                is ClosedSignal -> Log.i("LivenessTicker", "liveness beat gate closed: ${signal.reason}")
            }
        }
        // This suspends until the ticks end, so the next signal is handled only after that.
        if (signal is OpenSignal) {
            // Runs the ticks for the open gate; returns once they finish.
            coroutineScope(PollLoopCoroutine(LivenessTicker(ticker, signal), ticker))
        }
    }
}
