package app.network

import app.api.FleetApi
import app.data.dao.ShiftIndicatorsDao
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The equipment's shift indicators: fetched from the fleet API and cached as JSON in
 * `shift_indicators` ([CacheEntrySaver] does the work, [FetchIndicatorsCall] runs it on [dispatcher]).
 */
class ShiftIndicatorsRepository(
    @JvmField val api: FleetApi,
    @JvmField val dao: ShiftIndicatorsDao,
    @JvmField val json: T5.c_2,
    @JvmField val dispatcher: CoroutineDispatcher,
)
