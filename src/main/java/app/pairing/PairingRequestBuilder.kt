package app.pairing

import app.equipment.DevicePairing
import app.equipment.Equipment
import app.equipment.EquipmentModelProfile
import app.equipment.Mine
import kotlin.jvm.internal.Ref

/**
 * Builds the claimed [DevicePairing] from the picked equipment, its model
 * profile and mine, and saves it through the pairing repository.
 */
class PairingRequestBuilder(
  private val owner: PairEquipment,
  private val equipment: Equipment,
  private val profile: EquipmentModelProfile?,
  private val mine: Mine?,
  private val config: Ref.ObjectRef<String>,
  private val serial: String,
  private val model: String,
  private val name: String,
  private val firmware: String,
  private val tenant: String,
  private val pairingKey: String?,
) {
    /**
     * Missing model-profile or mine data falls back to empty strings, empty lists or false; the
     * secondary codes and cadence may stay null.
     */
    suspend fun build() {
      // Always saved as claimed with no pairing time; the tenant is the pairing key and may be
      // null.
      val result =
      DevicePairing(
        mineId = serial,
        mineName = model,
        equipmentId = equipment.equipmentId,
        equipmentTag = equipment.equipmentTag,
        equipmentModelName = equipment.equipmentModelName ?: "",
        equipmentTypeId = equipment.equipmentTypeId ?: "",
        equipmentTypeCode = profile?.equipmentTypeCode ?: "",
        equipmentModelId = equipment.equipmentModelId ?: "",
        mineTimezone = tenant,
        primaryOperationCodeIds = profile?.primaryOperationCodeIds ?: emptyList(),
        secondaryOperationCodeIds = profile?.secondaryOperationCodeIds,
        paradaOperacionalCodeIds = profile?.paradaOperacionalCodeIds ?: emptyList(),
        companyId = name,
        companyName = firmware,
        fuelControlEnabled = mine?.fuelControlEnabled ?: false,
        cadence = mine?.cadence,
        tenantId = pairingKey,
        // Read when the pairing is built, not when the builder was created.
        kioskExitPin = config.element,
        pairedAt = null,
        claimed = true
      )
      (owner.pairingStore as PairingRepository).saveBlob(result)
    }
}
