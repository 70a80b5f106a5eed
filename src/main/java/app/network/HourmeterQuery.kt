/*
 * Returns a freshly fetched hourmeter reading, falling back to the latest cached reading, else
 * null.
 */
package app.network

internal class HourmeterQuery(private val repository: HourmeterRepository, private val equipmentId: String) {
    suspend operator fun invoke(): Double? =
        repository.fetchAndCacheHourmeter(equipmentId) ?: repository.hourmeterDao.queryLatest(equipmentId)?.lastReadingHours
}
