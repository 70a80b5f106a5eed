package app.pairing

import androidx.datastore.preferences.core.edit

/**
 * Clears the persisted pairing blob and deletes the key it was encrypted with.
 */
class PairingCacheClear(private val owner: PairingRepository) {
    suspend fun clear() {
        // The blob is removed before its key is deleted, so the stored blob never outlives the key
        // that decrypts it.
        owner.dataStore.edit { it.remove(PairingRepository.blobKey) }
        owner.crypto.deleteKey("fenrotec_device_pairing")
    }
}
