package app.analytics

import android.content.SharedPreferences

/**
 * The install id's second copy, kept in plain shared preferences beside the DataStore, so an id
 * survives the DataStore file being lost or replaced after corruption.
 */
internal class MirrorStore(private val preferences: SharedPreferences) {
    fun getInstallId(): String? = preferences.getString(KEY, null)

    fun setInstallId(id: String) {
        preferences.edit().putString(KEY, id).commit()
    }

    private companion object {
        const val KEY = "install_id"
    }
}
