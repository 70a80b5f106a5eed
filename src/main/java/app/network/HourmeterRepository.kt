/*
 * Fetches an equipment's hourmeter reading from the fleet API and caches each successful reading
 * in the DAO, stamped with the device's current wall-clock time.
 */
package app.network

import app.api.FleetApi
import dao.HourmeterDao
import app.entity.HourmeterEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher

internal class HourmeterRepository(
    private val fleetApi: FleetApi,
    val hourmeterDao: HourmeterDao,
    val dispatcher: CoroutineDispatcher,
) {

    suspend fun fetchAndCacheHourmeter(equipmentId: String): Double? {
        val reading = try {
            val response = fleetApi.getHourmeter(equipmentId)
            val value = response.body()?.lastReadingHours
            // Both a successful status and a non-null hours value are required. Otherwise nothing
            // is cached and null is returned.
            if (response.isSuccessful && value != null) {
                val entity = HourmeterEntity(
                    equipmentId,
                    value,
                    response.body()?.lastReadingAt,
                    System.currentTimeMillis(),
                )
                hourmeterDao.upsert(entity)
                value
            } else {
                null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates. Any other
            // failure, including a DAO error during upsert, is reported as null.
            throw e
        } catch (e: Exception) {
            null
        }
        return reading
    }

}
