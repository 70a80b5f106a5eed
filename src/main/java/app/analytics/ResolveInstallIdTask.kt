package app.analytics

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Reads the install id from DataStore and keeps the mirror in sync with it.
 * When DataStore has none, the mirror's value is written back to DataStore,
 * or a fresh id is minted if the mirror is empty too.
 */
internal data class ResolveInstallIdTask(val store: InstallIdStore) {
    suspend operator fun invoke(): String {
        val stored = store.dataStore.data.map { it[InstallIdStore.INSTALL_ID_KEY] }.first()
        if (stored != null) {
            // DataStore wins; the mirror is overwritten only when it differs.
            if (store.mirror.getInstallId() != stored) store.mirror.setInstallId(stored)
            return stored
        }
        val fallback = store.mirror.getInstallId()
        if (fallback != null) {
            // Restores DataStore from the mirror so both keep the same id.
            store.dataStore.edit { it[InstallIdStore.INSTALL_ID_KEY] = fallback }
            return fallback
        }
        // Reached only when both stores are empty.
        return store.syncInstallId()
    }
}
