/*
 * Holds the read and write steps of the fueling journal kept by JournalDao. Reads decode the
 * stored blob into a SnapshotPart, so callers can tell entries apart from a corrupt or an
 * undecryptable blob. readEntries then folds those three cases into a list, an empty list or null.
 * Writes run in the DAO scope's context and apply an edit block, such as the upsert or remove
 * below, to the stored entries.
 */
package fueling

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The steps of the open-fueling journal that its store runs: reading the stored journal, and the
 * edit that writes one entry through [JournalSyncLambda] (which quarantines a blob it cannot read).
 */

/** The journal as its blob decodes; no blob reads as no entries. */
fun decodeStored(preferences: Preferences, dao: JournalDao): SnapshotPart =
    (preferences[JournalDao.OPEN_BLOB_KEY.real] as String?)?.let { JournalDao.decodeJournal(dao, it) } ?: EntriesOutcome(emptyList<OpenFueling>())

/** The journal on each change of the store. */
fun journalFlow(data: Flow<Preferences>, dao: JournalDao): Flow<SnapshotPart> = data.map { decodeStored(it, dao) }

/** Reads the journal once (the body of [JournalDao.readJournal]). */
class LoadTasks(private val dao: JournalDao, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    /**
     * Reads one snapshot and returns, without following later changes. The cast assumes the DAO's
     * store holds Preferences.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = decodeStored(dao.dataStore.data.first() as Preferences, dao)
}

/** Runs one journal edit with [block] over the stored entries (the body of [JournalDao.writeEntry]). */
class WithContextCoroutine(
    private val dao: JournalDao,
    private val block: u5.c_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { c -> k1.b_2.k(dao.dataStore, JournalSyncLambda(dao, block, null), c) }
}

/** The edit block of [JournalDao.writeEntry]: the entries with [entry] in place of the one with its id, or added. */
class UpsertEntryBlock(private val entry: OpenFueling) : u5.c_2 {
    /**
     * Drops any entry with the same fuelingId and then appends the new one. An update therefore
     * moves the entry to the end, and duplicates of that id collapse to one. For example, [a, b]
     * with a new a' becomes [b, a'].
     */
    override fun m(value: Any?): Any? = (value as List<*>).filter { (it as OpenFueling).fuelingId != entry.fuelingId } + entry
}

/** A decoded journal blob: its entries, or why it could not be read. */
interface SnapshotPart

/** A blob that is not Base64 of JSON entries: read as no entries, quarantined at the next write. */
object CorruptSnapshot : SnapshotPart

/** A blob the key no longer decrypts: writes are refused twice, then it is quarantined. */
object UndecryptableSnapshot : SnapshotPart

/** The journal as the fueling recorder reads it; [JournalDao] keeps it encrypted in the DataStore. */
interface JournalSource

/** Drops the entries of [fuelingId]: the edit block of [JournalDao.resolve]. */
class RemoveEntryBlock(private val fuelingId: String) : u5.c_2 {
    /**
     * Every entry with the id is removed, not just the first. An id that is not in the journal
     * leaves the list unchanged.
     */
    override fun m(value: Any?): Any? = (value as List<*>).filter { (it as OpenFueling).fuelingId != fuelingId }
}

/** The journal's entries; a blob that is not Base64 of JSON entries reads as none, one that no longer decrypts as null. */
@Suppress("UNCHECKED_CAST")
suspend fun JournalDao.readEntries(): List<OpenFueling>? =
    when (val part = readJournal()) {
        is EntriesOutcome -> part.list as List<OpenFueling>
        // A corrupt blob reads as an empty journal, while an undecryptable one falls to the else
        // branch and gives null. On null, the unpair cleanup stops, whereas the session replay
        // treats it as empty.
        CorruptSnapshot -> emptyList()
        else -> null
    }

/** Drops the entry of [fuelingId] from the journal: its fueling is settled. */
suspend fun JournalDao.resolve(fuelingId: String) {
    // The edit runs in the context of the DAO's own scope, so it uses that scope's dispatcher and
    // other context elements rather than the caller's.
    withContext(scope.coroutineContext) { WithContextCoroutine(this@resolve, RemoveEntryBlock(fuelingId), null).invoke(this) }
}
