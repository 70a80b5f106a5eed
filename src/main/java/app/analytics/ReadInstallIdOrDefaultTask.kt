package app.analytics

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** Reads the install id from DataStore, falling back to the mirror; null when neither has one. */
internal data class ReadInstallIdOrDefaultTask(val store: InstallIdStore) {
    suspend operator fun invoke(): String? {
        // Reads one snapshot and writes nothing, unlike ResolveInstallIdTask.
        val stored = store.dataStore.data.map { it[InstallIdStore.INSTALL_ID_KEY] }.first()
        if (stored != null) return stored
        // Null only when neither DataStore nor the mirror holds an id.
        return store.mirror.getInstallId()
    }
}
