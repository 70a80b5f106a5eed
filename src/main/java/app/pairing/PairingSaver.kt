/*
 * Copies each DevicePairing field into a PairingBlob, encodes it with the repository's Json,
 * encrypts the bytes under a fixed key alias, and stores the Base64 text under blobKey, the same
 * entry PairingCacheClear removes.
 */
package app.pairing

import android.util.Base64
import androidx.datastore.preferences.core.edit
import app.equipment.DevicePairing
import kotlinx.serialization.KSerializer

/**
 * Serialises the pairing to JSON, encrypts it and persists it Base64-encoded.
 */
class PairingSaver(private val request: DevicePairing, private val owner: PairingRepository) {
    suspend fun save() {
        val pairing = request
        // Arguments are positional, so their order must match PairingBlob's constructor; swapping
        // two String fields would still compile.
        val blob = PairingBlob(
            pairing.cadence,
            pairing.mineId,
            pairing.mineName,
            pairing.equipmentId,
            pairing.equipmentTag,
            pairing.equipmentModelName,
            pairing.equipmentTypeId,
            pairing.companyId,
            pairing.companyName,
            pairing.equipmentTypeCode,
            pairing.equipmentModelId,
            pairing.mineTimezone,
            pairing.pairedAt,
            pairing.kioskExitPin,
            pairing.tenantId,
            pairing.primaryOperationCodeIds,
            pairing.secondaryOperationCodeIds,
            pairing.paradaOperacionalCodeIds,
            pairing.claimed,
            pairing.fuelControlEnabled
        )
        val json = owner.json.encodeToString(PairingBlob.Companion.serializer() as KSerializer<PairingBlob>, blob)

        val bytes = json.toByteArray(Charsets.UTF_8)
        // Same alias that PairingCacheClear deletes together with the blob.
        val encrypted = owner.crypto.encrypt("fenrotec_device_pairing", bytes)

        // Flag 2 is Base64.NO_WRAP, so the stored string has no line breaks.
        val encoded = Base64.encodeToString(encrypted, 2)
        // Replaces any blob already stored under this key.
        owner.dataStore.edit { it[PairingRepository.blobKey] = encoded }
    }

}
