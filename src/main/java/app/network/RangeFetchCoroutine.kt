/*
 * Sends one of four registry list requests, chosen by variant, and casts owner and argument to the
 * types that variant expects.
 */
package app.network

import app.equipment.DevicePairing
import fueling.FuelTargetsRepository
import app.network.CachedStringResolver
import app.network.OperatorRosterRepository
import app.network.PairingSyncRepository

class RangeFetchCoroutine(
    private val variant: Int,
    private val owner: Any,
    private val argument: Any?,
) {
    suspend fun invoke(firstValue: Int, secondValue: Int): Any? {
        // Variant 0 requests areas, 1 companies, 2 operators, and any other value requests the
        // equipment list for the DevicePairing's mineId. A mismatched owner or argument type
        // throws ClassCastException.
        return when (variant) {
            0 -> (owner as PairingSyncRepository).registryApi.getAreas(true, argument as String, firstValue, secondValue)
            1 -> (owner as CachedStringResolver).registryApi.getCompanies(true, argument as String, firstValue, secondValue)
            // This is the only branch that accepts a null argument.
            2 -> (owner as OperatorRosterRepository).registryApi.getOperators(true, argument as String?, firstValue, secondValue)
            else -> (owner as FuelTargetsRepository).registryApi.getEquipmentList(true, null, (argument as DevicePairing).mineId, firstValue, secondValue)
        }
    }
}
