/*
 * Compares two tenant-and-mine pairs: mines exactly, tenants after trimming.
 */
package app.tenant

import kotlinx.serialization.json.Json

/** Whether a record made for one tenant and mine belongs to another tenant and mine. */
object CodeMatcher {
    /**
     * The mines must be equal; the tenants too, unless either is blank (a record or session from
     * before the tenant was known). [json] is the callers' codec; the ids are compared as text.
     */
    @Suppress("UNUSED_PARAMETER")
    fun matches(tenantId: String?, mineId: String?, otherTenantId: String?, otherMineId: String?, json: Json): Boolean {
        // Compared as nullable strings, so a null mine matches only another null mine.
        if (mineId != otherMineId) return false
        val a = tenantId?.trim().orEmpty()
        val b = otherTenantId?.trim().orEmpty()
        // A blank tenant matches anything: "  " trims to empty and matches "t1".
        return a.isEmpty() || b.isEmpty() || a == b
    }
}
