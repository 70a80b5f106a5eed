package app.network

/**
 * Counts the cached cycles together with the catalog's sync time.
 */
suspend fun CycleRepository.countCycles(): CycleCatalogSnapshot {
    // Meta is checked first so an unseeded cache skips the full cycle read.
    val meta = cyclesDao.cyclesMeta()
    // Unseeded: (null, null), distinct from a real empty catalog.
    val syncedAt =
        meta?.syncedAt
            ?: return CycleCatalogSnapshot(
                cycleCount = null,
                catalogVersionSyncedAtMillis = null,
            )
    // Counts by loading every row; cost grows with catalog size.
    val count = cyclesDao.allCycles().size
    return CycleCatalogSnapshot(
        cycleCount = count,
        catalogVersionSyncedAtMillis = syncedAt,
    )
}
