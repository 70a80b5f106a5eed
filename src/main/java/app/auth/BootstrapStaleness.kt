/*
 * Reads one long preference from the given DataStore; writers such as RenewalGuard edit that same
 * dataStore under livenessKey, so both are public.
 */
package app.auth

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.first

/** When this device's session was last renewed or bootstrapped online, kept under [livenessKey]. */
class BootstrapStaleness(@JvmField val dataStore: DataStore<Preferences>) {
    /** The stamp in epoch milliseconds, or null when the session was never stamped. */
    suspend fun readStamp(): Long? = dataStore.data.first()[livenessKey]

    companion object {
        /**
         * JvmField exposes the key to Java as a static field.
         */
        @JvmField
        val livenessKey = longPreferencesKey("session_bootstrap_at")
    }
}
