/*
 * Writes the fetched kiosk exit PIN into the stored pairing only while that pairing is for mineId.
 * invoke reads the last pairing blob, compares its mine and PIN, and saves a copy with the new PIN
 * when they differ.
 */
package app.network

import app.equipment.DevicePairing

/**
 * The kiosk exit PIN's write into the pairing, run under the pairing transition lock: the step of
 * the merged lambda `PairingCoroutine` (kind 1, which stays out of the build) that the PIN refresh
 * hands on to. True when the pairing still belongs to [mineId].
 */
class KioskPinUpdate(
    private val repo: CurrentCodeRepository2,
    private val mineId: String,
    private val pin: String?,
) {
    suspend fun invoke(): Boolean {
        // With no stored pairing there is nothing to write into, so the result is false.
        val pairing = repo.pairingStore.getLastBlob() ?: return false
        // A pin for a different mine is rejected rather than written over this pairing.
        if (pairing.mineId != mineId) return false
        // Skips the write when the pin is unchanged, so repeated updates cost no store save.
        if (pairing.kioskExitPin != pin) {
            // The copy keeps every field whose bit is set in the mask: all but the PIN (0x10000).
            repo.pairingStore.saveBlob(DevicePairing.copy(pairing, null, null, null, null, null, false, null, pin, null, false, 0xFFFFF and 0x10000.inv()))
        }
        // Also true when the PIN was already equal and nothing was saved; the result speaks of the
        // pairing, not of a write.
        return true
    }
}
