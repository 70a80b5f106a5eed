/*
 * Looks up journal entries by fueling id, matching only entries whose binding matches the loaded
 * session. lookupJournalEntry takes a STARTING entry, queues its start code and stores it back as
 * OPEN. lookupFuelingActivity turns an entry's phase into a live, closed or idle marker.
 */
package fueling

/** Open a starting journal entry and enqueue its code-keyed payload. */
suspend fun FuelingRecorder.lookupJournalEntry(entryId: String): FuelingOutcome {
    val session = loadSession() ?: return RejectedResult(RejectReason.NOT_PAIRED)
    val entries = journal.readEntries() ?: return RejectedResult(RejectReason.JOURNAL_UNREADABLE)
    val entry = entries.firstOrNull {
        it.fuelingId == entryId && it.phase == "STARTING" && it.binding.matches(session)
    } ?: return RejectedResult(RejectReason.NOT_OPEN)
    // The code is queued before the entry is rewritten as OPEN, so a repeat call returns NOT_OPEN.
    outboxRepository.enqueue("operator.code-keyed", entry.startCode, 0L)
    val resolved = OpenFueling.copy(entry, "OPEN", false, null, null, null, 0x1c000)
    journal.writeEntry(resolved)
    return StartedOutcome(resolved)
}

/** Resolve the live or cached activity for a journal entry. */
suspend fun FuelingRecorder.lookupFuelingActivity(entryId: String): FuelingMarker {
    // A cached code wins even with no paired session.
    recentCodes[entryId]?.let { return ClosedFuelingState(it) }
    val session = loadSession() ?: return Idle
    val entries = journal.readEntries() ?: return Idle
    val entry = entries.firstOrNull { it.fuelingId == entryId && it.binding.matches(session) }
        ?: return NotFound
    return when {
        entry.phase in FuelingStatusSets.openStatuses -> LiveFuelingState(entry)
        entry.phase in FuelingStatusSets.closingStatuses -> {
            // The replay's result is unused; the closed marker comes from the entry either way.
            if (matchesPairing(entry.binding)) {
                replayFueling(entry, refreshCurrentCode = false)
            }
            ClosedFuelingState(toCachedCode(entry))
        }
        else -> Idle
    }
}
