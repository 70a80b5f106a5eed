package app.data.dao

/** The cycle catalog (`cycles`, `cycles_meta`), wired by the database with its upsert and clear statement. */
class CyclesDao {
    @JvmField var database: Any? = null
    @JvmField var statementPool: Any? = null
    @JvmField var upsertWriter: Any? = null
}
