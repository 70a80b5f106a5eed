package app.pairing

import app.equipment.DevicePairing
import kotlinx.coroutines.flow.Flow

/**
 * The device's pairing, kept encrypted in the DataStore under `device_pairing_blob`
 * ([PairingRepository]).
 */
interface PairingStore {
    /** The stored pairing, or null when the device is not paired; a new value on every change. */
    val pairingFlow: Flow<DevicePairing?>

    /** The stored pairing read once, or null when the device is not paired. */
    suspend fun getLastBlob(): DevicePairing?

    /** Stores the pairing, replacing the one stored before. */
    suspend fun saveBlob(claimedDevice: DevicePairing)

    /** Removes the stored pairing and the key that seals it; returns the pairing removed, or null. */
    suspend fun deleteBlob(): DevicePairing?
}
