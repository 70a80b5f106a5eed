package app.network

import fueling.FuelTargetsRepository

class RangeLoadLambda(
    private val kind: Int,
    private val source: Any,
) {
    /**
     * The page range is passed through unchanged; kind picks the source cast, with 0 checklist, 1
     * codes, else fuel targets.
     */
    suspend operator fun invoke(
        startIndex: Int,
        endIndex: Int,
    ): Any {
        return when (kind) {
            // Checklist pages are read with the active flag set, as the checklist catalog reads them.
            0 -> (source as ChecklistRepository).registryApi.getChecklistItems(true, startIndex, endIndex)
            1 -> (source as ProfileRepository).registryApi.getCodes(startIndex, endIndex)
            else -> (source as FuelTargetsRepository).registryApi.getEquipmentModels("all", startIndex, endIndex)
        }
    }
}
