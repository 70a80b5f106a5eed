package fueling

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Clear the cached fuel target table. */
class ClearFuelTargets(private val state: FuelTargetsRepository) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        // The key is deleted after the entry is removed, so the stored table never outlives the
        // key that decrypts it.
        (state.dataStore as DataStore<Preferences>).edit { it.remove(FuelTargetsRepository.BLOB_KEY as Preferences.Key<String>) }
        state.crypto.deleteKey("fenrotec_fuel_targets")
    }
}
