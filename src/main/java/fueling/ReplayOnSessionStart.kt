/*
 * Decides for each session edge whether to replay the journal. The last edge is kept in the
 * replayer's replayHandle so the next edge can be compared against it.
 */
package fueling

import app.operator.SessionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The replayer's collector of session edges: the step of the merged collector
 * `app.operator.SessionEffectDispatcher` (kind 15, which stays out of the build). Each edge becomes
 * the replayer's handle; the journal is replayed when the session turns ACTIVE, or stays ACTIVE
 * under a pairing that changed to another one.
 */
class ReplayOnSessionStart(private val replayer: FuelingJournalReplayer) : FlowCollector<SessionEdge> {
    override suspend fun emit(value: SessionEdge) {
        val previous = replayer.replayHandle
        replayer.replayHandle = value
        if (value.state == SessionState.ACTIVE) {
            // ACTIVE after any other state, or after no edge at all, replays. ACTIVE after ACTIVE
            // replays only when the new binding is non-null and differs, as with binding A
            // followed by B.
            val firstAuth = previous == null || previous.state != SessionState.ACTIVE ||
                (value.binding != null && value.binding != previous.binding)
            if (firstAuth) replayer.replay()
        }
    }
}
