/*
 * Checks GpsDrain, which uploads buffered readings in batches. A server Retry-After is kept in
 * SyncStateStore as a pause-until time on the test's clock, and every drain before that time
 * uploads nothing. Once the clock passes it, the stamped readings go up, and those refused for
 * another mine are dropped rather than left pending.
 */
package app.gps

import app.entity.GpsBufferEntity
import app.liveness.CabOutbox
import app.network.CabNetwork
import app.network.GpsDrain
import app.util.Jitter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GpsUploadTest {
    /**
     * Each row is stamped with tenant and mine; at serves as both fixTime and createdAt.
     */
    private fun fix(at: Long, mineId: String = "mine-1") = GpsBufferEntity(
        0, "CAM-101", "eq-cam-101", -22.9, -68.2, 2900.0, 4f, 31f, 90f, at, "GPS", 9, 38f, 0.9f, false, null, at, "ten-fenrotec", mineId,
    )

    @Test
    fun bufferedFixesGoUpInBatchesAfterTheServersWaitAndAForbiddenMinesFixesAreDropped() = CabNetwork().use { net ->
        val cab = CabOutbox(net)
        val buffer = net.db.getCodeDao()
        val drain = GpsDrain(buffer, net.api(), cab.store, cab.clock, net.json, net.pairingStore, net.sessionStore, Jitter)
        runBlocking { listOf(fix(1_000), fix(2_000), fix(3_000), fix(4_000, "mine-2")).forEach { buffer.insert(it) } }

        net.server.throttle("/ingest/gps/batch", 10)
        // The throttled batch is refused, so nothing goes up.
        assertEquals(0, runBlocking { drain.drain() }.uploaded)
        // The server's 10 s, one more second and up to 10 s of jitter.
        val held = runBlocking { cab.store.readGpsDrainPausedUntil() } - cab.clock.now
        // With 10,000 ms from the server, 1,000 more and up to 10,000 of jitter, the hold lies
        // between 11,000 and 21,000 ms.
        assertTrue("held $held ms", held in 11_000L..21_000L)
        // The clock has not moved, so the drain still waits.
        assertEquals(0, runBlocking { drain.drain() }.uploaded)

        // Moving the clock exactly to the end of the pause is enough for the next drain.
        cab.clock.now += held
        val result = runBlocking { drain.drain() }
        // The mine-1 fixes went up in one batch; mine-2's were refused (403: the tablet is paired in
        // mine-1) and dropped.
        assertEquals(3 to 0, result.uploaded to result.pending)
        // fixTime is sent as an ISO instant; parsing it back gives the buffered milliseconds.
        assertEquals(listOf(1_000L, 2_000L, 3_000L), net.server.gpsFixes.map { java.time.Instant.parse(it.body["fixTime"].toString().trim('"')).toEpochMilli() })
    }
}
