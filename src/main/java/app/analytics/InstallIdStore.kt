package app.analytics

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class InstallIdStore(
    internal val dataStore: DataStore<Preferences>,
    internal val mirror: MirrorStore,
    internal val scope: CoroutineDispatcher,
) {
    /** Returns the install-id as a hex SHA-256, minting one if necessary. */
       suspend fun getInstallId(): String =
        sha256Hex(withContext(scope) { ResolveInstallIdTask(this@InstallIdStore).invoke() })

    /** Read-only variant of [getInstallId]; returns null when no install id exists yet. */
       suspend fun findInstallId(): String? =
        withContext(scope) { ReadInstallIdOrDefaultTask(this@InstallIdStore).invoke() }?.let { sha256Hex(it) }

    /** Hex SHA-256 of [s]. */
    private fun sha256Hex(s: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = digest.digest(s.toByteArray(Charsets.UTF_8))
        // Each byte becomes two lowercase hex digits, so the result is always 64 characters.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    /** Mints an install id in [dataStore], copies it to [mirror] and returns it. */
       suspend fun syncInstallId(): String {
        var minted = ""
        dataStore.edit { prefs ->
            minted = prefs[INSTALL_ID_KEY] ?: UUID.randomUUID().toString()
            prefs[INSTALL_ID_KEY] = minted
        }
        // Mirrored after the DataStore edit commits, so the mirror never holds an id DataStore
        // lacks.
        mirror.setInstallId(minted)
        return minted
    }

    internal companion object {
        val INSTALL_ID_KEY = stringPreferencesKey("install_id")
    }
}
