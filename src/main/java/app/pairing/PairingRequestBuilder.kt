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
  private val pairedAt: String,
) {
    /**
     * Missing model-profile or mine data falls back to empty strings, empty lists or false; the
     * secondary codes and cadence may stay null.
     */
    suspend fun build() {
      // Always saved as claimed, with the claim's pairing time; the tenant is the pairing key.
      val result =
      DevicePairing(
        mine?.cadence,
        serial,
        model,
        equipment.equipmentId,
        equipment.tag,
        equipment.equipmentModelName ?: "",
        equipment.equipmentTypeId ?: "",
        name,
        firmware,
        profile?.equipmentTypeCode ?: "",
        equipment.equipmentModelId ?: "",
        tenant,
        // Read when the pairing is built, not when the builder was created.
        config.element,
        pairedAt,
        pairingKey,
        (profile?.primaryOperationCodeIds ?: emptyList<String>()) as List<String>,
        profile?.secondaryOperationCodeIds as List<String>?,
        (profile?.paradaOperacionalCodeIds ?: emptyList<String>()) as List<String>,
        true,
        mine?.fuelControlEnabled ?: false,
      )
      (owner.pairingStore as PairingRepository).saveBlob(result)
    }
}
