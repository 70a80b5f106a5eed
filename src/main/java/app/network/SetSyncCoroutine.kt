/*
 * Refreshes the locally stored code profiles from the remote source with retries and reports how
 * many were fetched. The fetched items are localized, compared as a set with the DAO's current
 * entries, and written with replaceAll only when the two sets differ. A rate-limited API error
 * also carries the parsed Retry-After value.
 */
package app.network

import app.equipment.FailureReason
import app.equipment.Failure
import app.equipment.Success
import app.ui2.FleetUiSupport
import app.util.CursorColumnIndex
import kotlinx.coroutines.CancellationException

class SetSyncCoroutine(
    private val syncer: ProfileRepository,
) {
    suspend fun invoke(): Any {
        try {
            val items = CursorColumnIndex.withRetry(500, { syncer.fetchAll() }, CodesSyncShouldRetry, CodesSyncOnRetry)
            val fetched = items.map { syncer.toLocalizedProfile(it) }
            // The set comparison ignores order and duplicates, so the same entries in a different
            // order cause no write.
            val set = fetched.toSet()
            val dao = syncer.codeDao
            // only rewrite the stored entries when they differ from the fetched ones
            if (set != dao.getAll().toSet()) {
                dao.replaceAll(fetched)
            }
            // The count is the number of fetched items, reported whether or not the store was
            // rewritten.
            return Success(fetched.size)
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            val reason = FleetUiSupport.mapHttpError(e.response, syncer.json)
            val retryAfter = if (reason == FailureReason.RATE_LIMITED) FleetUiSupport.parseRetryAfter(e.response) else null
            return Failure(reason, retryAfter)
        } catch (e: Exception) {
        }
        // Non-API, non-cancellation exceptions end here as a NETWORK failure with no retry delay.
        return Failure(FailureReason.NETWORK)
    }
}
