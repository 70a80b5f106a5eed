/*
 * Runs ApplyKioskStateAction for the cause as one atomic DataStore edit.
 */
package kiosk

import androidx.datastore.preferences.core.edit

internal suspend fun applyKioskState(
    cause: Int,
    store: KioskStateStore,
) {
    store.dataStore.edit(ApplyKioskStateAction(cause, store))
}
