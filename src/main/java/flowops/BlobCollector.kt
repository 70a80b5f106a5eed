/*
 * Turns each preferences snapshot into the paired device's record, or null. emit reads the stored
 * string, Base64-decodes it, decrypts it through the repository's crypto, parses the JSON with the
 * repository's Json, and copies the blob's fields into a DevicePairing. Any exception along that
 * path becomes null, and a result is always passed downstream.
 */
package flowops

import android.util.Base64
import androidx.datastore.preferences.core.Preferences
import app.equipment.DevicePairing
import app.pairing.PairingBlob
import app.pairing.PairingRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

/**
 * Opens the pairing blob of each preferences snapshot: Base64 (NO_WRAP), decrypted under the
 * alias `fenrotec_device_pairing`, JSON of [PairingBlob]. No blob, or one that no longer opens
 * (lost key, foreign data), is emitted as null: the device counts as not paired.
 */
class BlobCollector(private val downstream: FlowCollector<DevicePairing?>, private val owner: PairingRepository) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val encoded = (value as Preferences)[PairingRepository.blobKey]
        val pairing = encoded?.let {
            runCatching {
                // A null from decrypt ends the attempt with null before any parsing. Malformed
                // Base64 throws instead and is caught by runCatching.
                val plain = owner.crypto.decrypt("fenrotec_device_pairing", Base64.decode(it, Base64.NO_WRAP))
                    ?: return@runCatching null
                val blob = owner.json.decodeFromString(PairingBlob.Companion.serializer() as KSerializer<PairingBlob>, String(plain, Charsets.UTF_8))
                // Fields are passed by position, so their order must match DevicePairing's
                // constructor exactly.
                DevicePairing(
                    blob.cadence, blob.mineId, blob.mineName, blob.equipmentId, blob.equipmentTag,
                    blob.equipmentModelName, blob.equipmentTypeId, blob.companyId, blob.companyName,
                    blob.equipmentTypeCode, blob.equipmentModelId, blob.mineTimezone, blob.kioskExitPin,
                    blob.pairedAt, blob.tenantId, blob.primaryOperationCodeIds, blob.secondaryOperationCodeIds,
                    blob.paradaOperacionalCodeIds, blob.claimed, blob.fuelControlEnabled,
                )
            }.getOrNull()
        }
        // Null is emitted too, so collectors see the device become unpaired when the blob is
        // removed or stops opening.
        downstream.emit(pairing)
    }
}
