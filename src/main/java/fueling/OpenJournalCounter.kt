package fueling

import kotlinx.coroutines.withContext

/**
 * Count the journal entries that are neither open for the current pairing nor
 * closing with a cached code, plus the journal's matching item count.
 */
suspend fun FuelingRecorder.countOpenJournal(): Int {
    val session = loadSession()
    val entries = withContext(journal.scope.coroutineContext) { journal.readEntries().orEmpty() }
    // With no session, no entry counts as open for the pairing, so every open entry is counted.
    val sessionScoped = entries.count { entry ->
        val openSession = entry.phase in FuelingStatusSets.openStatuses && entry.binding.matches(session)
        val inFlight = entry.phase in FuelingStatusSets.closingStatuses && recentCodes.containsKey(entry.fuelingId)
        !openSession && !inFlight
    }
    // The total adds both counts; an entry appearing in both is counted twice.
    val queued = withContext(journal.scope.coroutineContext) { countMatchingItems() }
    return sessionScoped + queued
}
