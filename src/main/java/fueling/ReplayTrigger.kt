package fueling

import kotlinx.coroutines.CoroutineScope

internal class ReplayTrigger(
    private val replayer: FuelingJournalReplayer // replayer whose journal loop is run
) {
    /**
     * Returns only when the replayer's collection completes normally.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        replayer.replayJournal()
    }
}
