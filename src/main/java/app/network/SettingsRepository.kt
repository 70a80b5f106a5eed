/*
 * Exposes a stored setting as a Flow over the preferences DataStore, falling back to a default
 * while the key is unset.
 */
package app.network

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's tunable settings, kept in a preferences DataStore: how many backend catalog calls an hour
 * the cycle catalog may make ([CycleRepository.refreshInScope] throttles by it).
 */
class SettingsRepository(private val dataStore: DataStore<Preferences>) {
    /** Backend calls allowed per hour; [DEFAULT_CALLS_PER_HOUR] (one each 30 s) until set. */
    val backendCallsPerHour: Flow<Int> =
        dataStore.data.map { it[BACKEND_CALLS_PER_HOUR] ?: DEFAULT_CALLS_PER_HOUR }

    companion object {
        /**
         * The stored key name; values saved earlier are read back only under this name.
         */
        val BACKEND_CALLS_PER_HOUR = intPreferencesKey("backend_calls_per_hour")
        const val DEFAULT_CALLS_PER_HOUR = 120
    }
}
