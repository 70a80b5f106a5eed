/*
 * Defines the pairing storage contract, with backfillTenant built only from getLastBlob and
 * saveBlob. Its checks run in order and stop at the first one that fails, each with its own
 * StampResult.
 */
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

    /**
     * Stamps the stored pairing of [equipmentId] with [tenantId], only while the confirmed session's
     * tenant is that tenant, the pairing is still that equipment's and no tenant is set yet; a tenant
     * already set is left as it is.
     */
    suspend fun backfillTenant(equipmentId: String, sessionTenantId: String?, tenantId: String): StampResult {
        // Example: session "A" with tenant "A" and a stored pairing of the same equipment with no
        // tenant ends STAMPED; a stored "B" ends CONFLICT and a stored "A" ends ALREADY_STAMPED.
        if (sessionTenantId != tenantId) return StampResult.SESSION_CHANGED
        val p = getLastBlob() ?: return StampResult.PAIRING_CHANGED
        if (p.equipmentId != equipmentId) return StampResult.PAIRING_CHANGED
        // A blank tenant counts as unset and is overwritten.
        if (!p.tenantId.isNullOrBlank()) return if (p.tenantId == tenantId) StampResult.ALREADY_STAMPED else StampResult.CONFLICT
        // The pairing is rebuilt field by field from the stored one, and tenantId is the only
        // value that changes.
        saveBlob(DevicePairing(p.cadence, p.mineId, p.mineName, p.equipmentId, p.equipmentTag, p.equipmentModelName,
            p.equipmentTypeId, p.companyId, p.companyName, p.equipmentTypeCode, p.equipmentModelId, p.mineTimezone,
            p.kioskExitPin, p.pairedAt, tenantId, p.primaryOperationCodeIds, p.secondaryOperationCodeIds,
            p.paradaOperacionalCodeIds, p.claimed, p.fuelControlEnabled))
        return StampResult.STAMPED
    }
}
