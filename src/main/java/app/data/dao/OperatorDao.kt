/*
 * Looks up and rewrites the operator roster table through Room's coroutine helpers. A lookup maps
 * the first matching row to an OperatorEntity by column name. The rewrite runs the company-bound
 * statement and then inserts the new list inside one transaction. The full clear runs its own
 * statement alone. Both take statements from the pools held in the fields and pass them back
 * afterwards.
 */
package app.data.dao

import adapter.InsertionWriter
import androidx.room.CoroutinesRoom
import app.entity.OperatorEntity
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/**
 * The operator roster (`operators`): replaced company by company from the registry, looked up by
 * registration number when an operator starts a shift.
 */
class OperatorDao(@JvmField val database: FenroTecDatabase_Impl) {
    @JvmField val companyStatement: Any = GpsBufferStatement(database, 8)
    @JvmField val clearStatement: Any = GpsBufferStatement(database, 9)
    private val insertion = InsertionWriter(database, 22)

    /** The operator with this registration number in this company, or null. */
    suspend fun findByRegistrationNumber(registrationNumber: String, companyId: String): OperatorEntity? =
        database.read("SELECT * FROM operators WHERE registrationNumber = ? AND companyId = ? LIMIT 1", registrationNumber, companyId) { c ->
            c.rows {
                // Columns are read by name, so this argument order must follow OperatorEntity's
                // constructor, not the table's column order.
                OperatorEntity(it.text("operatorId"), it.text("fullName"), it.text("companyId"), it.text("registrationNumber"), it.text("equipmentTypeIds"), it.flag("isActive"))
            }.firstOrNull()
        }

    /** Replaces the company's roster with [operators] in one transaction; other companies' rows stay. */
    suspend fun replaceForCompany(companyId: String, operators: List<OperatorEntity>) {
        CoroutinesRoom.execute(database, true) {
            // If the insert throws, runInTransaction rolls back the company statement too, so the
            // company keeps its old roster.
            database.runInTransaction {
                val pool = companyStatement as GpsBufferStatement
                val statement = pool.a()
                try {
                    statement.G(companyId, 1)
                    statement.x()
                } finally {
                    pool.e(statement)
                }
                // With an empty list, only the company statement takes effect.
                insertion.insert(operators)
            }
        }
    }

    /** Empties the roster. */
    suspend fun deleteAll() {
        CoroutinesRoom.execute(database, true) {
            val pool = clearStatement as GpsBufferStatement
            val statement = pool.a()
            try {
                statement.x()
            } finally {
                pool.e(statement)
            }
        }
    }
}
