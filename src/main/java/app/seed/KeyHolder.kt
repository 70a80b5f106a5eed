/*
 * Keeps one seed per install in a preferences DataStore under two keys: the hex seed and a flag
 * written beside it. SeedReadBlock is the body of an edit. It writes both keys only when no seed
 * is stored, and it reports a new seed through the shared ObjectRef, which stays null when a seed
 * already existed.
 */
package app.seed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import java.security.SecureRandom
import kotlin.jvm.internal.Ref

/**
 * The cab's seed for the keeper's PIN screen, made once per install: [loadSeed] generates and stores it on first
 * use, and [flagKey] tells whether that has happened (the PIN screen's state reads it).
 */
class KeyHolder(val dataStore: DataStore<Preferences>) {
    companion object {
        /** True once the seed was generated and stored. */
        @JvmField
        val flagKey: Preferences.Key<Boolean> = booleanPreferencesKey("keeper_pin_seeded")

        internal val seedKey: Preferences.Key<String> = stringPreferencesKey("keeper_pin_seed")
    }
}

/** A seed [loadSeed] generated (and stored) in this call, as hex. */
data class GeneratedSeed(val value: String)

/**
 * The edit of [loadSeed]: a stored seed is left as it is; else a new one (16 random bytes) is stored with the flag,
 * and handed back through [result].
 */
class SeedReadBlock(private val result: Ref.ObjectRef<GeneratedSeed?>) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Only presence is checked, so any stored seed leaves both keys and result untouched.
        if (prefs[KeyHolder.seedKey] != null) return
        val bytes = ByteArray(16).also { SecureRandom().nextBytes(it) }
        // Each byte gives two lowercase hex digits, negative bytes included (-1 gives ff), so 16
        // bytes make a 32-character seed.
        val seed = bytes.joinToString("") { "%02x".format(it) }
        prefs[KeyHolder.seedKey] = seed
        prefs[KeyHolder.flagKey] = true
        // Set only after both keys are written to prefs, so result is non-null only when this call
        // wrote them.
        result.element = GeneratedSeed(seed)
    }
}
