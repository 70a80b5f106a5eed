/*
 * Saves the cause code and since time via AssignmentDao in one atomic edit, inside withContext.
 */
package kiosk

import G5.k0_2
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.withContext

internal suspend fun saveSince(
    cause: Int,
    since: Long,
    store: KioskStateStore,
) {
    withContext(k0_2.h) {
        store.dataStore.edit(AssignmentDao(cause, since))
    }
}
