package app.data.dao

/**
 * The DAO the database builds as its assignment cache, wired by the database with two insertion
 * adapters and the two log prunes.
 */
class AssignmentCache(kind: Int) {
    @JvmField var database: Any? = null
    @JvmField var firstInsertionWriter: Any? = null
    @JvmField var secondInsertionWriter: Any? = null
    @JvmField var firstStatement: Any? = null
    @JvmField var secondStatement: Any? = null
}
