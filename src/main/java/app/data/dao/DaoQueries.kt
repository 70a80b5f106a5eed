/*
 * Extension functions on the generated database that the DAOs share. Queries take positional
 * arguments, and each argument's Kotlin type picks its bind call. Reads and writes run through
 * CoroutinesRoom, writes inside a transaction. The cursor helpers look up each column by name on
 * every call.
 */
package app.data.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/*
 * The read and write steps the Kotlin DAOs share where no callable of their own holds the cursor
 * mapping: a query bound with its arguments in order, read off the caller's thread or observed as a
 * flow that re-reads when one of its tables changes, and one write statement run in a transaction.
 */

internal fun acquireQuery(sql: String, args: Array<out Any?>): RoomSQLiteQuery =
    RoomSQLiteQuery.acquire(sql, args.size).also { query ->
        args.forEachIndexed { i, value ->
            when (value) {
                // Placeholders are numbered from 1, hence i + 1. null binds NULL and a String
                // binds text. Anything else must be a Number and binds as a long, so a Double 1.5
                // stores 1, and a Boolean throws ClassCastException.
                null -> query.bindNull(i + 1)
                is String -> query.bindString(i + 1, value)
                else -> query.bindLong(i + 1, (value as Number).toLong())
            }
        }
    }

internal suspend fun <T> FenroTecDatabase_Impl.read(sql: String, vararg args: Any?, map: (Cursor) -> T): T {
    val query = acquireQuery(sql, args)
    // false runs the read outside a transaction; the new CancellationSignal lets cancelling the
    // coroutine cancel the running query.
    return CoroutinesRoom.execute(this, false, CancellationSignal(), Callable {
        val cursor = query(this, query, false, null)
        // The cursor is closed and the query released even when map throws, so map must read
        // everything it needs before it returns; a result that keeps the cursor would hold a
        // closed one.
        try {
            map(cursor)
        } finally {
            cursor.close()
            query.release()
        }
    })
}

internal fun <T> FenroTecDatabase_Impl.observe(tables: Array<String>, sql: String, vararg args: Any?, map: (Cursor) -> T): Flow<T> {
    // The query is read again on every change of the tables, so it stays held for the flow's life.
    val query = acquireQuery(sql, args)
    // Each change of a listed table runs the query again on a fresh cursor, which use closes once
    // map returns or throws.
    return CoroutinesRoom.createFlow(this, false, tables, Callable<T> { query(this, query, false, null).use(map) })
}

internal suspend fun FenroTecDatabase_Impl.write(sql: String, vararg args: Any?): Int =
    CoroutinesRoom.execute(this, true, Callable {
        // A statement is compiled on every call and not reused. executeUpdateDelete returns the
        // number of rows changed, which callers such as deleteStale return in turn.
        val statement = compileStatement(sql)
        args.forEachIndexed { i, value ->
            when (value) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindString(i + 1, value)
                else -> statement.bindLong(i + 1, (value as Number).toLong())
            }
        }
        statement.executeUpdateDelete()
    })

/**
 * The list is sized from count up front. moveToNext starts from the cursor's current position, so
 * rows are all read only from a cursor that has not been moved yet.
 */
internal fun <T> Cursor.rows(map: (Cursor) -> T): List<T> = ArrayList<T>(count).also { while (moveToNext()) it.add(map(this)) }

internal fun Cursor.text(column: String): String = getString(getColumnIndexOrThrow(this, column))

/**
 * isNull is checked first, so SQL NULL becomes Kotlin null and is never read as a string.
 */
internal fun Cursor.textOrNull(column: String): String? =
    getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getString(it) }

internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(this, column))

internal fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(this, column))

/**
 * Any non-zero integer is true (1, 2 or -1); only 0 is false.
 */
internal fun Cursor.flag(column: String): Boolean = int(column) != 0
