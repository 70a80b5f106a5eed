/*
 * Keeps one boolean under a DataStore key. flow turns each stored snapshot into the theme, and
 * setDarkTheme writes the value, after which flow emits it.
 */
package io.fenrotec.cab

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The operator's dark/light theme choice, kept across restarts; light until one was made. */
class ThemePreferenceStore(private val dataStore: DataStore<Preferences>) {
    /**
     * A missing key reads as false. Nothing removes repeats, so the flow emits again whenever any
     * key in the same DataStore changes.
     */
    val flow: Flow<Boolean> = dataStore.data.map { it[DARK_THEME] ?: false }

    suspend fun setDarkTheme(dark: Boolean) {
        dataStore.edit { it[DARK_THEME] = dark }
    }

    private companion object {
        val DARK_THEME = booleanPreferencesKey("dark_theme")
    }
}
