/*
 * Calls fetchCurrent with an 8-second limit and returns NoResponse on timeout or on any other
 * exception.
 */
package app.network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal class TimeoutFetch(private val service: ServiceClient) {
    suspend operator fun invoke(): ApiResponse = try {
        withTimeout(8_000L) {
            service.fetchCurrent()
        }
    } catch (e: TimeoutCancellationException) {
        NoResponse
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        NoResponse
    }
}
