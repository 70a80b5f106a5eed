/*
 * Walks the journal entries bound to the given pairing once and chooses an action per entry by
 * phase. Closing entries are replayed without refreshing the current code. Open entries are
 * cancelled only when an operator id is known. Entries in neither set are left alone.
 */
package fueling

import app.equipment.DevicePairing
import java.time.Instant

/**
 * The fuel truck's journal closed out at unpair, run under the recorder's lock
 * (`PairingTeardown.flushFuelingJournal`): of the entries bound to [pairing], a journaled close is
 * sent and resolved; a fueling still open is closed with the en-route code for [operatorId] (one
 * still STARTING gets its start code queued first). Without a pairing nothing is done; without an
 * operator an open fueling cannot be closed and stays in the journal.
 */
suspend fun fuelTruckCleanup(pairing: DevicePairing?, recorder: FuelingRecorder, operatorId: String?) {
    if (pairing == null) return
    // An unreadable journal (null) ends the cleanup, while an empty one simply runs no iterations.
    val entries = recorder.journal.readEntries() ?: return
    for (entry in entries.filter { it.binding.matches(pairing) }) {
        when {
            entry.phase in FuelingStatusSets.closingStatuses -> recorder.replayFueling(entry, refreshCurrentCode = false)
            entry.phase in FuelingStatusSets.openStatuses && operatorId != null -> {
                if (entry.phase == "STARTING") recorder.lookupJournalEntry(entry.fuelingId)
                recorder.cancelFueling(entry.fuelingId, "fuelTruckEnRoute", null, Instant.now())
            }
        }
    }
}
