/*
 * Refreshes the local operator rows for one key. It pages through all operators 500 at a time,
 * keeps those whose companyId equals registrationNumber, and replaces the stored rows for that key
 * with them. The result is Success with the count stored, or Failure with a reason parsed from an
 * API error response, or NETWORK for any other error.
 */
package app.network

import app.util.CursorColumnIndex
import dto.OperatorDto
import dto.OperatorListResponseDto
import retrofit2.Response
import app.equipment.Failure
import app.equipment.FailureReason
import app.equipment.FetchResult
import app.equipment.Success
import app.errors.failureReasonOf
import java.util.concurrent.CancellationException

class ResolveVerdictContinuation(
    private val repository: OperatorRosterRepository,
    private val companyId: String?,
    private val registrationNumber: String
) {
    suspend operator fun invoke(): FetchResult {
        return try {
            // Blank and null company ids are treated the same by passing null.
            val nullCompanyId = if (companyId.isNullOrBlank()) null else companyId
            val allOperators = CursorColumnIndex.fetchAllPages(
                500, 
                { limit, offset -> RangeFetchCoroutine(2, repository, nullCompanyId).invoke(limit, offset) as Response<*> },
                { page -> (page as OperatorListResponseDto).data as List<Any?> },
                { page -> (page as OperatorListResponseDto).total }
            ).map { it as OperatorDto }
            val matching = allOperators.filter { it.companyId == registrationNumber }
            val entities = matching.map { repository.toEntity(it) }
            
            // This runs only after every page has been fetched, so a failed fetch leaves the
            // stored rows unchanged.
            repository.dao.replaceForCompany(registrationNumber, entities)
            Success(entities.size)
        } catch (error: CancellationException) {
            throw error
        } catch (error: ApiException) {
            Failure(failureReasonOf(error.response, repository.json))
        } catch (error: Exception) {
            Failure(FailureReason.NETWORK)
        }
    }
}
