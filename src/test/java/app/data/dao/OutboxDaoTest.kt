/*
 * Checks that the outbox DAO hands back only rows whose hold time has passed, in insertion order,
 * and that a recorded attempt is seen on the next read. Three rows are queued with holds of 0,
 * 9,000 and 0, then read at two clock values.
 */
package app.data.dao

import androidx.test.core.app.ApplicationProvider
import app.entity.OutboxEntity
import app.storage.SealedKeyOpenHelperFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class OutboxDaoTest {
    /**
     * pending is read with a page of 10, more than the three rows, and its result is cast to the
     * entity list.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun OutboxDao.due(nowMs: Long) = pending(nowMs, 10) as List<OutboxEntity>

    @Test
    fun queuedRowsAreReadBackInOrderOnceTheirHoldHasPassed() = runBlocking {
        AndroidKeyStoreStandIn.install()
        io.fenrotec.cab.stopAppLoops()
        val db = SealedKeyOpenHelperFactory.build(ApplicationProvider.getApplicationContext())
        val dao = db.getOutboxDao()
        for ((kind, hold) in listOf("operator.event" to 0L, "checklist.response" to 9_000L, "device.unpaired" to 0L)) {
            // Each row is created at 100 with zero attempts and the given hold, all in mine-1.
            dao.insert(OutboxEntity(0, kind, "{}", 100, 0, hold, "mine-1"))
        }
        // At 5,000 the second row is still held until 9,000, so ids 1 and 3 come back in id order.
        assertEquals(listOf(1L to "operator.event", 3L to "device.unpaired"), dao.due(5_000L).map { it.id to it.kind })
        // Row 1 now shows one attempt and a hold of 9,000.
        dao.recordAttempt(1L, 9_000L)
        // At 9,000 every row is due, so a hold equal to now counts as passed; only row 1 shows an
        // attempt.
        assertEquals(listOf(1L to 1, 2L to 0, 3L to 0), dao.due(9_000L).map { it.id to it.attempts })
        db.close()
    }
}
