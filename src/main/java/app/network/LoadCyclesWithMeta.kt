package app.network

/**
 * Reads all cycles, then the catalog meta row, and combines them.
 */
suspend fun CycleRepository.loadCyclesWithMeta(): app.equipment.CycleCatalog {
    // Rows are read before meta in two separate calls, so the pair is not read atomically.
    val rows = cyclesDao.allCycles()
    val meta = cyclesDao.cyclesMeta()
    return toCatalog(rows, meta)
}
