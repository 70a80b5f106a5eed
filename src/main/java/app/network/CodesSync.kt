/*
 * Codes catalog fetching and the retry rules for its sync. fetchAll pages through the registry,
 * 500 items a page. syncCodes runs the sync pass. The two objects decide whether a failure is
 * retried and log each retry.
 */
package app.network

import android.util.Log
import app.util.CursorColumnIndex
import dto.CodeDto
import dto.CodeListResponseDto
import java.io.IOException

/** The registry's codes, every page (500 a page); a refused page throws [ApiException]. */
suspend fun ProfileRepository.fetchAll(): List<CodeDto> =
    CursorColumnIndex.fetchAllPages(
        500,
        { limit, offset -> registryApi.getCodes(limit, offset) as retrofit2.Response<*> },
        { (it as CodeListResponseDto).data as List<Any?> },
        { (it as CodeListResponseDto).total },
    ).map { it as CodeDto }

/** The codes sync pass ([SetSyncCoroutine]): the catalog into `codes`, its count or the failure. */
suspend fun ProfileRepository.syncCodes(): Any = SetSyncCoroutine(this).invoke()

/** The codes sync retries a link failure or a server error; a refusal (4xx) is final. */
object CodesSyncShouldRetry : (Throwable) -> Boolean {
    // An IOException or a status of 500 and above, such as 503, is retried. A 404 or any non-API
    // error is not.
    override fun invoke(e: Throwable): Boolean =
        e is IOException || (e is ApiException && e.response.code() >= 500)
}

/** Logs each retry of the codes sync. */
object CodesSyncOnRetry : (Int, Throwable) -> Unit {
    override fun invoke(attempt: Int, e: Throwable) {
        // Only the exception's class name is logged, not its message.
        Log.w("CodesSync", "codes fetch attempt $attempt failed (${e.javaClass.simpleName}), retrying")
    }
}
