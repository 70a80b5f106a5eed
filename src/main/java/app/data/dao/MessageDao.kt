/*
 * Writes and counts the session and crash log rows through Room's coroutine helpers. Each insert
 * goes through its own writer and returns the new row id. Deletes and counts are handed to
 * callables that get this DAO and a kind value, which is 0 on every session-log path and 1 on
 * every crash-log path. Writes run with Room's transaction flag set. Counts run without it and
 * with a fresh cancellation signal per call, so a cancelled caller can abort the query.
 */
package app.data.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/** The session and crash logs (`session_log`, `crash_log`): the 30-day prune and the counts since a time. */
class MessageDao(@JvmField val database: FenroTecDatabase_Impl) {
    @JvmField val idStatement: Any = GpsBufferStatement(database, 13)
    @JvmField val secondIdStatement: Any = GpsBufferStatement(database, 14)
    private val sessionInsertion = adapter.InsertionWriter(database, 19)
    private val crashInsertion = adapter.InsertionWriter(database, 20)

    /** Logs a session start; returns the new row's id. */
    suspend fun insertSessionLog(entry: app.entity.SessionLogEntity): Long =
        CoroutinesRoom.execute(database, true) { sessionInsertion.insertAndReturnId(entry) }

    /** Logs a crash; returns the new row's id. */
    suspend fun insertCrashLog(entry: app.entity.CrashLogEntity): Long =
        CoroutinesRoom.execute(database, true) { crashInsertion.insertAndReturnId(entry) }

    suspend fun deleteSessionLogsBefore(cutoff: Long) {
        CoroutinesRoom.execute(database, true, OutboxUpdateCallable2(this, cutoff, 0))
    }

    suspend fun deleteCrashLogsBefore(cutoff: Long) {
        CoroutinesRoom.execute(database, true, OutboxUpdateCallable2(this, cutoff, 1))
    }

    /**
     * The bound is inclusive: with since = 1000, a row started at 1000 counts and one at 999 does
     * not.
     */
    suspend fun countSessionLogsSince(since: Long): Int = count("SELECT COUNT(*) FROM session_log WHERE startedAt >= ?", since, 0)

    suspend fun countCrashLogsSince(since: Long): Int = count("SELECT COUNT(*) FROM crash_log WHERE occurredAt >= ?", since, 1)

    private suspend fun count(sql: String, since: Long, kind: Int): Int {
        val query = N1.x_2.b(sql, 1)
        query.R(since, 1)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), OutboxCountCallable(this, query, kind)) as Int
    }
}
