/*
 * Reads and writes the assignments table through fields the database sets after construction.
 * Every call reaches the database through the db cast, so nothing works until database is set.
 * Reads are a flow that re-runs when the table changes, or a one-shot suspend read, both built on
 * AssignmentQueryCallable. Writes use a lazily built insertion writer or a plain DELETE, and
 * saveAll joins the two in one transaction.
 */
package app.data.dao

import adapter.InsertionWriter
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.entity.AssignmentEntity
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl
import kotlinx.coroutines.flow.Flow

/**
 * The DAO the database builds as its assignment cache, wired by the database with two insertion
 * adapters and the two log prunes. It keeps this equipment's cycle-config binding (`assignments`):
 * a sync stores the binding, an unbound device (404) or a teardown empties it.
 */
class AssignmentCache(kind: Int) {
    /**
     * Typed Any? and cast on each use, so a value of the wrong type fails with ClassCastException
     * at the first query, not when it is assigned.
     */
    @JvmField var database: Any? = null
    @JvmField var firstInsertionWriter: Any? = null
    @JvmField var secondInsertionWriter: Any? = null
    @JvmField var firstStatement: Any? = null
    @JvmField var secondStatement: Any? = null

    private val db get() = database as FenroTecDatabase_Impl
    /**
     * Built on the first insert, which must come after database is set, or the db cast fails.
     */
    private val insertion by lazy { InsertionWriter(db, 21) }

    /** Every cached assignment, the newest first; emits again whenever the table changes. */
    @Suppress("UNCHECKED_CAST")
    fun observeAll(): Flow<List<AssignmentEntity>> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM assignments ORDER BY updatedAt DESC", 0)
        // The selector 0 here and 1 in safeGetAssignment are the only difference between the two
        // callables, matching the list and the single row that the two casts expect.
        return CoroutinesRoom.createFlow(db, false, arrayOf("assignments"), AssignmentQueryCallable(this, query, 0)) as Flow<List<AssignmentEntity>>
    }

    /** The newest cached assignment, or null when the cache is empty. */
    suspend fun safeGetAssignment(): AssignmentEntity? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM assignments ORDER BY updatedAt DESC LIMIT 1", 0)
        // Ordering by updatedAt DESC with LIMIT 1 gives the newest row; when rows tie on
        // updatedAt, which one is returned is not fixed.
        return CoroutinesRoom.execute(db, false, CancellationSignal(), AssignmentQueryCallable(this, query, 1)) as AssignmentEntity?
    }

    /** Stores the rows; a row with the id of a cached one replaces it. */
    suspend fun insertAll(entities: List<AssignmentEntity>) {
        CoroutinesRoom.execute(db, true) { insertion.insert(entities) }
    }

    suspend fun deleteAllAssignments() {
        // Has no WHERE clause, so every cached row goes. The row count returned by write is
        // dropped.
        db.write("DELETE FROM assignments")
    }

    /** Replaces the whole cache with [entities] in one transaction, so only the new rows remain. */
    suspend fun saveAll(entities: List<AssignmentEntity>) {
        // Delete and insert share one transaction, so if the insert throws, the delete rolls back
        // with it and the old rows stay.
        db.withTransaction {
            deleteAllAssignments()
            insertAll(entities)
        }
    }
}
