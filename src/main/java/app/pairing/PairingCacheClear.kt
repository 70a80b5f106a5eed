package app.pairing

import androidx.datastore.preferences.core.edit

/**
 * Clears the persisted pairing blob and deletes the key it was encrypted with.
 */
class PairingCacheClear(private val owner: PairingRepository) {
    suspend fun clear() {
        // The blob is removed before its key is deleted, so the stored blob never outlives the key
        // that decrypts it.
        owner.dataStore.edit { it.remove(owner.dataStore.pairingBlobKey) }
        owner.crypto.clear("fenrotec_device_pairing")
    }
}
