/*
 * Wipes the stored current code: invoke removes the blob entry from the preferences DataStore,
 * then deletes the crypto key under its alias.
 */
package app.network

import androidx.datastore.preferences.core.edit

/**
 * Clears the current-code store: the step of the merged lambda `EquipmentSyncLambda` (kind 0, which
 * stays out of the build) that [ClearCodeTransactionLambda] runs under the pairing transition lock.
 */
internal class CurrentCodeStoreClear(private val owner: CurrentCodeLocalSource) {
    suspend fun invoke() {
        // The stored blob is removed before the key that sealed it.
        owner.dataStore.edit { preferences -> preferences.remove(CurrentCodeLocalSource.CURRENT_CODE_KEY) }
        // Runs only once edit has returned, since edit suspends until the change is written.
        owner.crypto.deleteKey("fenrotec_equipment_current_code")
    }
}
