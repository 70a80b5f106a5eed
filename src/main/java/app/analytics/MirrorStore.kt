/*
 * Keeps one string under install_id in the given preferences; getInstallId returns null until
 * setInstallId has stored a value.
 */
package app.analytics

import android.content.SharedPreferences

/** A copy of the install id outside DataStore, so a lost or replaced DataStore file keeps the same id. */
class MirrorStore(private val prefs: SharedPreferences) {
    fun getInstallId(): String? = prefs.getString(INSTALL_ID, null)

    fun setInstallId(id: String) {
        // commit writes before returning, so the copy is persisted by the time setInstallId ends.
        prefs.edit().putString(INSTALL_ID, id).commit()
    }

    private companion object {
        const val INSTALL_ID = "install_id"
    }
}
