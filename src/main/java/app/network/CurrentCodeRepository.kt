package app.network

import app.equipment.EquipmentCurrentCode
import app.equipment.OperatorCode

/**
 * The equipment's current code, as the operator events, the operator home and the pairing teardown
 * use it ([CurrentCodeLocalSource]): the code recorded on the tablet and the server's last snapshot,
 * the newer of the two winning.
 */
interface CurrentCodeRepository {
    /** The active registry code with this code value, or null. */
    suspend fun findCodeById(id: String): OperatorCode?

    /** The equipment's current code from the stored record and snapshot, or null when neither is its. */
    suspend fun getCurrentCode(equipmentId: String): EquipmentCurrentCode?

    /** Fetches the server's snapshot and stores it while the equipment is still the paired one; false when not stored. */
    suspend fun refreshCurrentCode(equipmentId: String): Boolean

    /** Records the code the operator set on the tablet (a blank equipment or code records nothing). */
    suspend fun record(equipmentId: String, currentCode: String, tsMillis: Long, operatorId: String?)

    /** Drops the tablet's record of the equipment, so the server's snapshot decides. */
    suspend fun clearLocalCode(equipmentId: String)

    /** Removes the stored record and snapshot and the key that seals them. */
    suspend fun clear()
}
