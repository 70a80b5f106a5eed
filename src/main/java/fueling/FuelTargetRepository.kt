package fueling

/** The fuel targets of the paired mine as the fuel truck reads them, cached on the device. */
interface FuelTargetRepository {
    /** The cached targets, or null when none are stored or they cannot be read. */
    suspend fun readTargets(): FuelTargetList?

    /** Fetches the paired mine's targets and caches them; gives what the run did ([Skipped], [Loaded], [Failed]). */
    suspend fun syncTargets(): Any

    /** Drops the cached targets (at unpairing). */
    suspend fun clear()
}
