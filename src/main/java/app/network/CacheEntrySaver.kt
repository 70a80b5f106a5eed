/*
 * Fetches shift indicators for the key. Only on a successful response with a non-null body does it
 * upsert them as serialized JSON, stamped with the current time in milliseconds.
 */
package app.network

import dto.ShiftIndicatorsDto
import app.entity.ShiftIndicatorsEntity
import java.util.concurrent.CancellationException

class CacheEntrySaver(
    val repository: ShiftIndicatorsRepository,
    val key: String,
) {
    suspend fun run() {
        try {
            val code = repository.api.getShiftIndicators(key)

            if (code.isSuccessful) {
                (code.body() as ShiftIndicatorsDto?)?.let { body ->
                    repository.dao.upsert(
                        ShiftIndicatorsEntity(
                            key,
                            repository.json.b(ShiftIndicatorsDto.Companion.serializer(), body),
                            System.currentTimeMillis(),
                        ),
                    )
                }
            }
        } catch (cancellation: CancellationException) {
            // Rethrown ahead of the general catch so coroutine cancellation still stops the caller
            // instead of being swallowed with other failures.
            throw cancellation
        } catch (exception: Exception) {
            // Failures are ignored.
        }
    }
}
