package fueling

/** The fuel targets of the paired mine as the fuel truck reads them, cached on the device. */
interface FuelTargetRepository {
    /** The cached targets, or null when none are stored or they cannot be read. */
    suspend fun readTargets(): FuelTargetList?

    /** Drops the cached targets (at unpairing). */
    suspend fun clear()
}
