/*
 * Serves as the body of a DataStore edit that writes a state code and its since time. Both go in
 * the same edit, so they are always read back as a pair.
 */
package kiosk

import androidx.datastore.preferences.core.MutablePreferences

/** The edit of [saveSince]: the state code the since time belongs to, and the time itself. */
internal class AssignmentDao(
    private val cause: Int,
    private val since: Long,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[KioskStateStore.SINCE_CODE_KEY] = cause
        prefs[KioskStateStore.SINCE_MS_KEY] = since
    }
}
