package app.network

/**
 * The cycle catalog's size and sync time as the health report reads them ([countCycles]); both null
 * while no catalog was ever stored, unlike a stored empty catalog (count 0).
 */
data class CycleCatalogSnapshot(
    val cycleCount: Int?,
    val catalogVersionSyncedAtMillis: Long?,
)
