package fueling

/** Open a starting journal entry and enqueue its code-keyed payload. */
suspend fun FuelingRecorder.lookupJournalEntry(entryId: String): FuelingResult {
    val session = loadSession() ?: return RejectedResult(RejectReason.NOT_PAIRED)
    val entries = journal.readEntries() ?: return RejectedResult(RejectReason.JOURNAL_UNREADABLE)
    // Only an entry still STARTING and owned by the current session can be opened; anything else
    // is NOT_OPEN.
    val entry = entries.firstOrNull {
        it.id == entryId && it.phase == "STARTING" && it.owner.matches(session)
    } ?: return RejectedResult(RejectReason.NOT_OPEN)
    // The payload is enqueued before the phase moves to OPEN, so a failure between the two leaves
    // the entry STARTING.
    outboxRepository.enqueue("operator.code-keyed", entry.codePayload, 0L)
    val resolved = entry.copy(phase = "OPEN")
    journal.saveEntry(resolved)
    return OpenedFueling(entry = resolved)
}

/** Resolve the live or cached activity for a journal entry. */
suspend fun FuelingRecorder.lookupFuelingActivity(entryId: String): FuelingActivityLookup {
    // A cached code answers first, even with no pairing or an unreadable journal.
    recentCodes[entryId]?.let { return ClosedFuelingState(it) }
    val session = loadSession() ?: return Idle
    val entries = journal.readEntries() ?: return Idle
    val entry = entries.firstOrNull { it.id == entryId && it.owner.matches(session) }
        ?: return NotFound
    return when {
        entry.phase in FuelingStatusSets.openStatuses -> LiveFuelingState(entry)
        entry.phase in FuelingStatusSets.closingStatuses -> {
            // The replay runs silently, and the cached code is returned whether or not it ran.
            if (shouldReplay(entry.owner)) {
                replayFueling(entry, silent = true)
            }
            ClosedFuelingState(entry.toCachedCode())
        }
        else -> Idle
    }
}
