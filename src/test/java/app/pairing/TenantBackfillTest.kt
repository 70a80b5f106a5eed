/*
 * Checks that PairingTenantBackfill stamps a pairing saved with an empty tenant id, and the GPS
 * fixes buffered for its machine, with the tenant of a backfill alert. It does so only when that
 * tenant is the signed-in supervisor's. The fixes live in the code DAO, and pendingReadings for
 * the tenant shows whether the stamp reached them.
 */
package app.pairing

import app.entity.GpsBufferEntity
import app.equipment.DevicePairing
import app.network.AlertMessage
import app.network.CabNetwork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TenantBackfillTest {
    @Test
    fun aConfirmedPossessionStampsALegacyPairingAndItsFixesWithTheTenant() = CabNetwork().use { net ->
        net.signIn()
        val gps = net.db.getCodeDao()
        val store: PairingStore = net.pairingStore
        val backfill = PairingTenantBackfill(net.pairingStore, net.sessionStore, PairingTransitionLock(), gps)
        runBlocking {
            net.pairingStore.saveBlob(
                DevicePairing(null, "mine-1", "Mina", "eq-cam-101", "CAM-101", "793F", "et-haul", "co-1", "FenroTec", "HaulTruck",
                    "em-cat793", "America/Santiago", null, "2026-01-05T08:00:00Z", "", listOf(), listOf(), listOf(), true, false),
            )
            // One fix with fix time 10, inserted before either backfill call.
            gps.insert(GpsBufferEntity(0, "CAM-101", "eq-cam-101", -23.6, -70.4, null, 4f, 12f, null, 10, "gps", 9, null, null, false, null, 10, null, null))
            // Another tenant than the signed-in supervisor's: left as it is.
            backfill.onBackfill(AlertMessage("eq-cam-101", "ten-other", "mine-1"), "eq-cam-101")
            assertEquals("", store.getLastBlob()!!.tenantId)

            // Same machine, now with the supervisor's tenant: the pairing takes it.
            backfill.onBackfill(AlertMessage("eq-cam-101", "ten-fenrotec", "mine-1"), "eq-cam-101")
            assertEquals("ten-fenrotec", store.getLastBlob()!!.tenantId)
            // The earlier fix is now found under that tenant, at fix time 10.
            assertEquals(listOf(10L), gps.pendingReadings("ten-fenrotec", "eq-cam-101", 10).map { it.fixTime })
        }
    }
}
