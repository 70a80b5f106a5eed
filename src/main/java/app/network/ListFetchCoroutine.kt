/*
 * Loads the equipment list for queryKey with retries, maps each DTO to an Equipment and keeps only
 * the items whose mineId equals filterKey or is null. On success it returns Success with the
 * filtered list. An ApiException becomes a mapped HTTP failure reason, cancellation is rethrown,
 * and any other error becomes a NETWORK failure.
 */
package app.network

import app.equipment.Equipment
import app.equipment.FailureReason
import app.equipment.Failure
import app.equipment.FetchResult
import app.equipment.Success
import app.operator.ui.OperatorScreens
import app.network.OperatorListLoader
import app.ui2.FleetUiSupport
import app.util.CursorColumnIndex
import dto.EquipmentDto
import kotlinx.coroutines.CancellationException

class ListFetchCoroutine(
    private val client: OperatorListLoader,
    private val queryKey: String,
    private val filterKey: String,
) {
    suspend fun invoke(): FetchResult {
        try {
            // The fetch runs through withRetry, with CodesRepositoryHolder and ChecklistCodes
            // passed alongside the lambda.
            val response = CursorColumnIndex.withRetry(500, { client.registryApi.fetchEquipmentList(queryKey) }, CodesRepositoryHolder, ChecklistCodes)
            // This is an unchecked cast: a value that is not a List throws ClassCastException,
            // which ends as a NETWORK failure.
            val dtos = response as List<EquipmentDto>
            val mapped = dtos.map { OperatorScreens.toUserInfo(it) }
            val filtered = ArrayList<Equipment>()
            for (item in mapped) {
                // keep items of the requested mine and items bound to no mine
                if (item.mineId == filterKey || item.mineId == null) {
                    filtered.add(item)
                }
            }
            return Success(filtered)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            // The exception carries the HTTP response, so the failure reason is derived from the
            // response's status and body.
            return Failure(FleetUiSupport.mapHttpError(e.response, client.json))
        } catch (e: Exception) {
        }
        return Failure(FailureReason.NETWORK)
    }
}
