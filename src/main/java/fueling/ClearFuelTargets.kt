package fueling

/** Clear the cached fuel target table. */
class ClearFuelTargets(private val state: FuelTargetsRepository) {
    suspend operator fun invoke() {
        // The cadence is reset after the entry is removed, so the next refresh is not held back by
        // the old schedule.
        state.dataStore.edit { it.remove(state.key) }
        state.cadence.reset("fenrotec_fuel_targets")
    }
}
