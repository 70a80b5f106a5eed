package app.network

import app.codes.CodesRepository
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
            // Checklist pages always include inactive items.
            0 -> (source as ChecklistSource).registryApi.fetchChecklistPage(
                includeInactive = true,
                startIndex = startIndex,
                endIndex = endIndex,
            )
            1 -> (source as CodesRepository).registryApi.fetchCodesPage(
                startIndex = startIndex,
                endIndex = endIndex,
            )
            else -> (source as FuelTargetsRepository).registryApi.fetchFuelTargetsPage(
                sort = "all",
                startIndex = startIndex,
                endIndex = endIndex,
            )
        }
    }
}
