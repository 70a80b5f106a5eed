package app.network

import app.equipment.EquipmentModelProfile
import dto.EquipmentModelDto
import kotlinx.coroutines.CancellationException

class OperationDetailsFetcher(
    private val key: String?,
    private val client: OperatorListLoader,
) {
    suspend fun invoke(): EquipmentModelProfile? {
        // A null or blank key returns null without any network call.
        if (key == null || key.isBlank()) {
            return null
        }
        val response: ApiResponse<*>
        try {
            response = client.registryApi.fetchEquipmentModel(key)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return null
        }
        try {
            val body = response.body as EquipmentModelDto?
            if (response.status.isSuccessful() && body != null) {
                val description = body.nameI18n
                // A blank localized name is normalized to null, the same as a missing one.
                val name = if (description == null || description.isBlank()) null else description
                val primary = client.collectCodes(body, "PrimaryOperation")
                val secondary = client.collectCodes(body, "SecondaryOperation")
                val stops = client.collectCodes(body, "OperationalStop")
                // The target is passed through unchecked and may be null.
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
