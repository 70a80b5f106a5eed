/*
 * Checks that ShiftIndicatorsUpdater emits nothing for a machine until refresh fetches its shift
 * figures. The figures are stored through the repository's payload DAO, after which observe emits
 * them. Each observe call takes only its first value, so the order is fixed: an empty read, one
 * refresh, then a read of the stored figures.
 */
package app.operator2

import app.api.FleetApi
import app.di.NoOpHandler
import app.equipment.VolumeUnit
import app.liveness.SyncStateStore
import app.network.CabNetwork
import app.network.ShiftIndicatorsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShiftIndicatorsFlowTest {
    @Test
    fun theHomeShowsTheServersShiftFiguresOnceFetched() = CabNetwork().use { net ->
        net.signIn()
        val repo = ShiftIndicatorsRepository(net.api<FleetApi>(), net.db.getPayloadDao(), T5.c_2(net.json), Dispatchers.IO)
        val updater = ShiftIndicatorsUpdater(repo, NoOpHandler(), SyncStateStore(net.dataStore("sync_state")))
        assertNull(runBlocking { updater.observe("eq-cam-101").first() })
        runBlocking { updater.refresh("eq-cam-101") }
        val indicators = runBlocking { updater.observe("eq-cam-101").first() }!!
        assertEquals("CAM-101", indicators.equipmentTag)
        assertEquals(VolumeUnit.TONNES, indicators.production?.unit)
        assertEquals(22.0, indicators.cycles?.goal)
    }
}
