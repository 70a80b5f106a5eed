/*
 * Tests two caches filled from the fleet API, both built by hand over the app's Room DAOs. The
 * hourmeter repository stores the latest reading for each equipment and answers from that store
 * once the server is stopped. The shift-indicators updater stores the server's indicators as raw
 * JSON, which decodes back into the transfer object.
 */
package app.network

import app.api.FleetApi
import app.operator2.ShiftIndicatorsUpdater
import app.di.NoOpHandler
import app.liveness.SyncStateStore
import dto.ShiftIndicatorsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FleetCacheTest {
    @Test
    fun theHourmeterIsCachedAndServedFromTheCacheWhenTheServerIsGone() = CabNetwork().use { net ->
        net.signIn()
        val repo = HourmeterRepository(net.api<FleetApi>(), net.db.getAppCoordinator(), Dispatchers.IO)
        // The first query fetches from the server and stores the reading together with its reading
        // time.
        assertEquals(18234.5, runBlocking { HourmeterQuery(repo, "eq-cam-101").invoke() })
        assertEquals("2026-01-12T08:05:00Z", runBlocking { repo.hourmeterDao.queryLatest("eq-cam-101") }?.lastReadingAt)
        // An equipment the server doesn't know gives nothing and caches nothing.
        assertNull(runBlocking { HourmeterQuery(repo, "eq-none").invoke() })
        net.server.stop()
        // With the server stopped, the same query still returns the reading cached by the first
        // call.
        assertEquals(18234.5, runBlocking { HourmeterQuery(repo, "eq-cam-101").invoke() })
    }

    @Test
    fun shiftIndicatorsAreCachedAsTheServersJson() = CabNetwork().use { net ->
        net.signIn()
        val repo = ShiftIndicatorsRepository(net.api<FleetApi>(), net.db.getPayloadDao(), T5.c_2(net.json), Dispatchers.IO)
        val updater = ShiftIndicatorsUpdater(repo, NoOpHandler(), SyncStateStore(net.dataStore("sync_state")))
        runBlocking { updater.refresh("eq-cam-101") }
        // The cached row keeps payloadJson as received, so decoding it with the app's Json gives
        // the DTO back.
        val cached = runBlocking { repo.dao.observeForEquipment("eq-cam-101").first() }!!
        val dto = net.json.decodeFromString(ShiftIndicatorsDto.Companion.serializer(), cached.payloadJson) as ShiftIndicatorsDto
        assertEquals("CAM-101", dto.equipmentTag)
    }
}
