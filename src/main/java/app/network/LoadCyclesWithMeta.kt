package app.network

/**
 * Reads all cycles, then the catalog meta row, and combines them.
 */
suspend fun CycleRepository.loadCyclesWithMeta(): CycleCatalogSnapshot {
    // Rows are read before meta in two separate calls, so the pair is not read atomically.
    val rows = cycleDao.allCycles()
    val meta = cycleDao.cyclesMeta()
    return toCatalog(rows, meta)
}
