/*
 * Loads an equipment model by key and builds an EquipmentModelProfile from it, or returns null. A
 * null or blank key skips the request. The request and the parsing are guarded separately, so an
 * exception in either, an unsuccessful response or a null body all give null, while
 * CancellationException is still rethrown.
 */
package app.network

import app.equipment.EquipmentModelProfile
import dto.EquipmentModelDto
import kotlinx.coroutines.CancellationException
import retrofit2.Response

class OperationDetailsFetcher(
    private val key: String?,
    private val client: OperatorListLoader,
) {
    suspend fun invoke(): EquipmentModelProfile? {
        if (key == null || key.isBlank()) {
            return null
        }
        val response: Response<EquipmentModelDto>
        try {
            response = client.registryApi.getEquipmentModelById(key)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        try {
            val body = response.body()
            if (response.isSuccessful && body != null) {
                val description = body.equipmentTypeCode
                // A blank equipmentTypeCode becomes null, so the profile's name is either null or
                // non-blank.
                val name = if (description == null || description.isBlank()) null else description
                // The same body is filtered three times by kind, giving primary operations,
                // secondary operations and operational stops.
                val primary = OperatorListLoader.filterEntriesByKind(client, body, "PrimaryOperation")
                val secondary = OperatorListLoader.filterEntriesByKind(client, body, "SecondaryOperation")
                val stops = OperatorListLoader.filterEntriesByKind(client, body, "OperationalStop")
                // dfTargetPct is passed through unchecked, so it can be null if the DTO allows it.
                val target = body.dfTargetPct
                return EquipmentModelProfile(name, primary, secondary, stops, target)
            }
            return null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
    }
}
