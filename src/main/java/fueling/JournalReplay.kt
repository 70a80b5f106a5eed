/*
 * Replays the current pairing's journaled closes in one pass. It loads the session and reads the
 * journal, treating an unreadable journal as empty. It keeps only closing entries whose binding
 * passes both checks, replays each with a code refresh, and logs the count only when there was
 * work.
 */
package fueling

import android.util.Log

/**
 * The journal replay at session start, run by [FuelingJournalReplayer] inside the recorder's
 * exclusive section: the step of the merged lambda `app.network.PairingCoroutine` (kind 2, which
 * stays out of the build). Entries of the current pairing whose close was journaled (CONCLUDING,
 * CANCELLING) are sent again and resolved; an open fueling stays in the journal. Gives the number
 * replayed.
 */
class JournalReplay(private val recorder: FuelingRecorder) : suspend () -> Int {
    override suspend fun invoke(): Int {
        // Without a session there is no pairing to match against, so nothing is replayed and 0 is
        // returned.
        val pairing = recorder.loadSession() ?: return 0
        // Replay only entries past their open phase whose binding still matches this pairing.
        val entries = recorder.journal.readEntries().orEmpty()
            .filter { it.phase in FuelingStatusSets.closingStatuses }
            .filter { it.binding.matches(pairing) && recorder.matchesPairing(it.binding) }
        entries.forEach { recorder.replayFueling(it, refreshCurrentCode = true) }
        if (entries.isNotEmpty()) {
            Log.i("FuelingRecorder", "replayed ${entries.size} fueling journal entr(ies) at session start")
        }
        return entries.size
    }
}
