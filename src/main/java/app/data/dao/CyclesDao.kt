/*
 * Serves the cycle catalog as flows and one-shot reads, all mapped by RowQueryCallable with a
 * selector: 0 and 2 where a cycle list is expected, 1 and 3 where a meta row is expected. The
 * database sets the three fields after construction, and they are cast on each use. replaceCatalog
 * clears both tables and writes the cycles, then the meta row, inside one transaction.
 */
package app.data.dao

import adapter.ChecklistEntityWriter
import adapter.InsertionWriter
import adapter.StatementPoolImpl
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.withTransaction
import app.entity.CycleEntity
import app.entity.CyclesMetaEntity
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl
import kotlinx.coroutines.flow.Flow

/**
 * The cycle catalog (`cycles`, `cycles_meta`), wired by the database with its upsert and clear
 * statement. The meta row is what makes a stored catalog visible; a refresh replaces both at once.
 */
class CyclesDao {
    /**
     * Typed Any? and cast on each use, so every method fails with ClassCastException until the
     * database has set a value of the right type.
     */
    @JvmField var database: Any? = null
    @JvmField var statementPool: Any? = null
    @JvmField var upsertWriter: Any? = null

    private val db get() = database as FenroTecDatabase_Impl
    /**
     * Built on the first write, after database is set; built any earlier, the db cast would fail.
     */
    private val metaInsertion by lazy { InsertionWriter(db, 27) }

    /** The cached cycles in the catalog's order (ordinal ascending). */
    @Suppress("UNCHECKED_CAST")
    fun observeAll(): Flow<List<CycleEntity>> {
        val query = N1.x_2.b("SELECT * FROM cycles ORDER BY ordinal ASC", 0)
        // Re-runs whenever cycles changes. A change that touches only cycles_meta does not re-emit
        // this list.
        return CoroutinesRoom.createFlow(db, false, arrayOf("cycles"), RowQueryCallable(this, query, 0)) as Flow<List<CycleEntity>>
    }

    /** The catalog's meta row, null until a catalog has been stored. */
    @Suppress("UNCHECKED_CAST")
    fun observeMeta(): Flow<CyclesMetaEntity?> {
        val query = N1.x_2.b("SELECT * FROM cycles_meta LIMIT 1", 0)
        // Watches only cycles_meta, so it emits again when replaceCatalog or clearAll rewrites the
        // meta row.
        return CoroutinesRoom.createFlow(db, false, arrayOf("cycles_meta"), RowQueryCallable(this, query, 1)) as Flow<CyclesMetaEntity?>
    }

    /** Every cached cycle, read once, in the catalog's order. */
    @Suppress("UNCHECKED_CAST")
    suspend fun allCycles(): List<CycleEntity> {
        val query = N1.x_2.b("SELECT * FROM cycles ORDER BY ordinal ASC", 0)
        return CoroutinesRoom.execute(db, false, CancellationSignal(), RowQueryCallable(this, query, 2)) as List<CycleEntity>
    }

    /** The catalog's meta row, read once; null until a catalog has been stored. */
    suspend fun cyclesMeta(): CyclesMetaEntity? {
        val query = N1.x_2.b("SELECT * FROM cycles_meta LIMIT 1", 0)
        return CoroutinesRoom.execute(db, false, CancellationSignal(), RowQueryCallable(this, query, 3)) as CyclesMetaEntity?
    }

    /** Replaces the catalog in one transaction: only [cycles] and [meta] remain. */
    suspend fun replaceCatalog(cycles: List<CycleEntity>, meta: CyclesMetaEntity) {
        db.withTransaction {
            // clearAll runs inside this transaction, so an empty catalog is never committed on its
            // own, and a failed write restores the old one.
            clearAll()
            CoroutinesRoom.execute(db, true) {
                (upsertWriter as ChecklistEntityWriter).upsertion.upsert(cycles)
                // The meta row is written after the cycles, in the same transaction, so it never
                // appears without its cycles.
                metaInsertion.insert(meta)
            }
        }
    }

    /** Empties the catalog, its meta row included. */
    suspend fun clearAll() {
        CoroutinesRoom.execute(db, true) {
            // Whatever pool.a() returns is passed to pool.e() in finally, so that call happens
            // even when x() throws.
            val pool = statementPool as StatementPoolImpl
            val statement = pool.a()
            try {
                statement.x()
            } finally {
                pool.e(statement)
            }
        }
        // The meta row is cleared in a second step after the pooled statement. Once this commits,
        // observeMeta emits null, which hides the catalog.
        db.write("DELETE FROM cycles_meta")
    }
}
