package app.network

import api.FleetApi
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
            val response = fleetApi.fetchHourmeter(equipmentId)
            val value = response.body()?.value
            // Only a successful response with a value is cached; otherwise nothing is written and
            // null is returned.
            if (response.isSuccessful && value != null) {
                val entity = HourmeterEntity(
                    equipmentId = equipmentId,
                    lastReadingHours = value,
                    lastReadingAt = response.body()?.at,
                    fetchedAtEpochMs = System.currentTimeMillis(),
                )
                // The cache is written before the value is returned, so a later fallback read sees
                // this reading.
                hourmeterDao.upsert(entity)
                value
            } else {
                null
            }
        } catch (e: CancellationException) {
            // Cancellation propagates; every other failure, including a failed upsert, yields
            // null.
            throw e
        } catch (e: Exception) {
            null
        }
        return reading
    }

}
