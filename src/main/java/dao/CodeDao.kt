/*
 * Queries and replaces the codes table with raw SQL. The three list readers share the private code
 * row mapper, and countActiveCodes reads a single integer. replaceAll deletes every row, then
 * inserts each code with its own statement, all inside one transaction.
 */
package dao

import androidx.room.withTransaction
import app.data.dao.flag
import app.data.dao.read
import app.data.dao.rows
import app.data.dao.text
import app.data.dao.textOrNull
import app.data.dao.write
import app.entity.CodeEntity
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl

/**
 * The registry's activity codes (`codes`), replaced as a whole at each catalog sync. The DAO role of
 * the merged `app.data.dao.CodeDao` (left out; it holds the two given queries, `CodeQueryCallable`
 * the row mapping), written in the style of the other DAOs here.
 */
class CodeDao(@JvmField val database: FenroTecDatabase_Impl) {
    /** Every stored code, active or not. */
    suspend fun getAll(): List<CodeEntity> = database.read("SELECT * FROM codes") { it.rows(::code) }

    /** The active codes. */
    suspend fun getActiveCodes(): List<CodeEntity> =
        database.read("SELECT * FROM codes WHERE isActive = 1") { it.rows(::code) }

    /** The active codes among [ids] (in the table's order; an unknown id gives no row). */
    suspend fun getCodesByIds(ids: List<String>): List<CodeEntity> =
        database.read("SELECT * FROM codes WHERE id IN (" + ids.joinToString(",") { "?" } + ") AND isActive = 1", *ids.toTypedArray()) {
            // One placeholder is generated per id and the ids are bound, not spliced into the SQL.
            // For example, ids ["a", "b"] give "IN (?,?)" with both values bound.
            it.rows(::code)
        }

    /**
     * COUNT(*) always yields one row, so the fallback of 0 is reached only if the cursor cannot
     * move to it.
     */
    suspend fun countActiveCodes(): Int =
        database.read("SELECT COUNT(*) FROM codes WHERE isActive = 1") { if (it.moveToFirst()) it.getInt(0) else 0 }

    /** Replaces every stored code with [codes] in one transaction. */
    suspend fun replaceAll(codes: List<CodeEntity>) {
        // The delete and every insert commit together. If any insert throws, the transaction rolls
        // back and the old codes stay.
        database.withTransaction {
            database.write("DELETE FROM codes")
            // With INSERT OR REPLACE, a repeated id in codes overwrites the earlier row, so the
            // last entry in the list wins.
            for (c in codes) {
                database.write(
                    "INSERT OR REPLACE INTO codes (id, type, codeGroupId, codeGroupName, name, codeValue, logoutFlag, seeded, isActive) VALUES (?,?,?,?,?,?,?,?,?)",
                    c.id, c.type, c.codeGroupId, c.codeGroupName, c.name, c.codeValue,
                    if (c.logoutFlag) 1 else 0, if (c.seeded) 1 else 0, if (c.isActive) 1 else 0,
                )
            }
        }
    }

    /**
     * replaceAll stores the booleans as 1 or 0, and flag reads them back. Only codeGroupId and
     * codeGroupName may be null.
     */
    private fun code(c: android.database.Cursor) = CodeEntity(
        c.text("id"), c.text("type"), c.textOrNull("codeGroupId"), c.textOrNull("codeGroupName"), c.text("name"),
        c.text("codeValue"), c.flag("logoutFlag"), c.flag("seeded"), c.flag("isActive"),
    )
}
