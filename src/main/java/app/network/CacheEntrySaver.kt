package app.network

import app.dao.DaoTask
import dto.ShiftIndicatorsDto
import app.entity.ShiftIndicatorsEntity
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl
import java.util.concurrent.CancellationException

class CacheEntrySaver(
    val repository: ConfigRepository,
    val key: String,
) {
    suspend fun run() {
        try {
            val code = repository.api.fetch(key)

            // Only a successful response with a non-null body is saved; anything else leaves the
            // stored entry unchanged.
            if (code.a.b()) {
                (code.b as ShiftIndicatorsDto?)?.let { body ->
                    val dao = repository.dao
                    // The entry is keyed by the request key, so a later save for the same key
                    // replaces the cached payload.
                    p0.c_2.H(
                        dao.db as FenroTecDatabase_Impl,
                        DaoTask(
                            dao,
                            20,
                            ShiftIndicatorsEntity(
                                id = key,
                                payload = repository.json.b(ShiftIndicatorsDto.serializer(), body),
                                savedAt = System.currentTimeMillis(),
                            ),
                        ),
                    )
                }
            }
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; every other exception is
            // swallowed.
            throw cancellation
        } catch (exception: Exception) {
            // Failures are ignored.
        }
    }
}
