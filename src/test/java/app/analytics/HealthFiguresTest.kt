/*
 * Checks that each figure in the device health report equals what the local database holds, by
 * running the same question as SQL and comparing the text.
 */
package app.analytics

import app.api.DevicePairingApi
import app.entity.GpsBufferEntity
import app.liveness.online
import app.network.CabNetwork
import app.network.CycleRepository
import app.network.DevicePairingRepository
import app.network.ProfileRepository
import app.network.syncCodes
import input.session.DiagnosticsGate
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HealthFiguresTest {
    @Test
    fun theHealthReportsCatalogAndGpsFiguresAreTheDatabases() = CabNetwork().use { net ->
        val g = net.graph
        net.signIn()
        // The device is marked online before the syncs, so they can reach the test server.
        online(net.context)
        val now = System.currentTimeMillis()
        runBlocking {
            // The equipment is claimed before pairing into mine-1, and both catalogs are synced
            // after pairing.
            DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1")
            net.pairIn("mine-1")
            (g.profileRepositoryProvider.get() as ProfileRepository).syncCodes()
            (g.cycleCatalogRepositoryProvider.get() as CycleRepository).refreshInScope()
            val buffer = net.db.getCodeDao()
            // Two fixes are stored, 90 s old with 8 m accuracy and 30 s old with 4.5 m.
            listOf(now - 90_000 to 8f, now - 30_000 to 4.5f).forEach { (at, accuracy) ->
                buffer.insert(GpsBufferEntity(0, "CAM-101", "eq-cam-101", -22.9, -68.2, null, accuracy, 0f, null, at, "GPS", 9, null, null, false, null, at, null, "mine-1"))
            }
            // Discarding the row with id 1 leaves exactly one discarded row, matching the 1
            // expected below.
            buffer.discardReadings(listOf(1L), now)
            (g.diagnosticsGateProvider.get() as DiagnosticsGate).open()
            (g.deviceHealthMonitorProvider.get() as DeviceHealthMonitor).heartbeat()
        }
        // The last health report the server received is the one sent by the heartbeat above.
        val report = net.server.healthReports.last().body
        fun sent(key: String) = report[key]?.jsonPrimitive?.content
        assertEquals(scalar(net, "SELECT COUNT(*) FROM codes WHERE isActive = 1"), sent("codeCatalogSize"))
        assertEquals(scalar(net, "SELECT COUNT(*) FROM cycles"), sent("cycleCatalogSize"))
        assertEquals(Instant.ofEpochMilli(scalar(net, "SELECT syncedAt FROM cycles_meta")!!.toLong()).toString(), sent("lastCyclesSyncAt"))
        // The newest fix by fixTime is the 30 s one, so 4.5 is expected.
        assertEquals(scalar(net, "SELECT accuracyM FROM gps_buffer ORDER BY fixTime DESC LIMIT 1"), sent("gpsAccuracyM"))
        assertEquals(scalar(net, "SELECT COUNT(*) FROM gps_buffer WHERE discardedAt IS NOT NULL"), sent("gpsDiscarded7d"))
        // The age range runs from the newer fix's 30 s, allowing for the time the test itself
        // takes, up to the older fix's 90 s.
        assertTrue(sent("lastFixAgeSec")!!.toLong() in 30L..90L)
        // Pins the absolute figures too, so a report and a database that agree on wrong numbers
        // still fail.
        assertEquals(listOf("17", "2", "1"), listOf(sent("codeCatalogSize"), sent("cycleCatalogSize"), sent("gpsDiscarded7d")))
    }

    /**
     * Returns the first column of the first row as text, or null when there are no rows; use
     * closes the cursor.
     */
    private fun scalar(net: CabNetwork, sql: String): String? =
        net.db.openHelper.readableDatabase.query(sql).use { if (it.moveToFirst()) it.getString(0) else null }
}
