package app.liveness

import app.equipment.DevicePairing

/** Fetches the checklist for the recorded pairing; a blank model id is sent as null. */
class ChecklistFetchJob(private val owner: ChecklistSync, private val pairing: DevicePairing) {
    /**
     * A whitespace-only model id also counts as blank and is sent as null.
     */
    suspend fun run() = owner.checklistRepository.fetch(
        equipmentTypeId = pairing.equipmentTypeId,
        equipmentUuid = pairing.equipmentId,
        modelId = pairing.equipmentModelId.ifBlank { null },
    )
}
