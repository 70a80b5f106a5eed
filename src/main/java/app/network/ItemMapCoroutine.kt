/*
 * Fetches the mine list from the registry API, maps each DTO to a mine model and wraps the result
 * in Success or Failure.
 */
package app.network

import app.equipment.Failure
import app.equipment.FailureReason
import app.equipment.Success
import app.mapping.MineMappers
import app.ui2.FleetUiSupport
import dto.MineDto
import kotlinx.coroutines.CancellationException

class ItemMapCoroutine(
    private val client: ConfigSyncSource,
) {
    suspend fun invoke(): Any {
        try {
            val response = client.registryApi.getMines("1")
            val body = response.body()
            if (response.isSuccessful && body != null) {
                val list = ArrayList<Any>(body.data.size)
                for (dto in body.data) {
                    list.add(MineMappers.toMine(dto as MineDto))
                }
                return Success(list)
            }
            // An unsuccessful status or a null body is turned into a failure reason by
            // mapHttpError, using the client's json.
            return Failure(FleetUiSupport.mapHttpError(response, client.json))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine is not reported as a network
            // failure.
            throw e
        } catch (e: Exception) {
        }
        // Any other exception falls through to here and is reported as NETWORK.
        return Failure(FailureReason.NETWORK)
    }
}
