/*
 * Holds two suspending helpers for network calls. One is a pager that walks offset and limit until
 * the data runs out. The other is a retry loop with doubling delays. The pager leaves parsing to
 * the caller's extractors, so it works with any body type. The retry helper is generic over its
 * result, so it can wrap a whole paged read.
 */
package app.util

import app.network.ApiException
import retrofit2.Response

/**
 * The registry's paging step as the network layer calls it (the same step stands in the merged
 * helper `app.util.compat.CursorColumnIndex`, which stays out of the build with the screens).
 */
object CursorColumnIndex {
    /**
     * Reads every page: stops on an empty page, once the collected count reaches the reported total,
     * or after 1000 pages. A refused page or one without a body throws [ApiException]; the items
     * already read are dropped.
     */
    suspend fun fetchAllPages(
        pageSize: Int,
        fetch: suspend (limit: Int, offset: Int) -> Response<*>,
        extractItems: (Any) -> List<Any?>,
        extractTotalRecords: (Any) -> Number,
    ): List<Any?> {
        // The accumulator grows across pages and leaves the function only through the final
        // return.
        val items = ArrayList<Any?>()
        var offset = 0
        var pagesFetched = 0
        while (true) {
            val page = fetch(pageSize, offset)
            val body = page.body()
            // This is checked before extraction, so the extractors always receive the non-null
            // body of a successful response.
            if (!page.isSuccessful || body == null) throw ApiException(page)
            val pageItems = extractItems(body)
            items.addAll(pageItems)
            // The stop test follows. With a reported total of 250 and pages of 100, the reads at
            // offsets 0, 100 and 200 bring the count to 100, 200 and 250, and the third page ends
            // the loop. A reported total of 0 ends it after the first page.
            pagesFetched++
            // The total is read again from every page, so the latest reported value decides.
            if (pageItems.isEmpty() || items.size >= extractTotalRecords(body).toInt() || pagesFetched >= 1000) return items
            // Advances by what the server returned, so a short page does not skip rows.
            offset += pageItems.size
        }
    }

    /**
     * Runs [block]; a failure that [shouldRetry] accepts is retried after [initialDelayMs], then
     * twice that, up to [maxAttempts] runs in all ([onRetry] hears each); the last failure is thrown.
     */
    suspend fun <T> withRetry(
        initialDelayMs: Long,
        block: suspend () -> T,
        shouldRetry: (Throwable) -> Boolean,
        onRetry: (Int, Throwable) -> Unit,
        maxAttempts: Int = 3,
    ): T {
        var delayMs = initialDelayMs
        var attempt = 1
        while (true) {
            try {
                // A success returns at once; only a failure reaches the delay below.
                return block()
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown before the general catch, so a cancelled caller is
                // neither retried nor delayed.
                throw e
            } catch (e: Exception) {
                // With the default of 3 attempts and an initial delay of 500 ms, the waits are 500
                // ms and then 1000 ms, and the third failure is thrown. A failure that shouldRetry
                // rejects is thrown at once, even on the first attempt. Only Exception is caught,
                // so an Error passes straight out.
                if (attempt >= maxAttempts || !shouldRetry(e)) throw e
                // The attempt number passed on is 1-based and counts the run that just failed.
                onRetry(attempt, e)
            }
            // The wait runs outside the try, so a cancellation during it propagates directly.
            kotlinx.coroutines.delay(delayMs)
            delayMs *= 2
            attempt++
        }
    }
}
