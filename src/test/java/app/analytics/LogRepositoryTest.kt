/*
 * Checks the crash-free rate over a seven-day window and the thirty-day pruning done when a shift
 * starts, on a database seeded with rows at given ages.
 */
package app.analytics

import androidx.test.core.app.ApplicationProvider
import app.storage.SealedKeyOpenHelperFactory
import app.entity.CrashLogEntity
import app.entity.SessionLogEntity
import app.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class LogRepositoryTest {
    /**
     * A fixed now of 100 days keeps every seeded age, up to 40 days, at a positive timestamp.
     */
    private val now = 100L * DAY

    /** Runs [block] on a repository over a fresh database holding sessions and crashes at the given ages in days. */
    private fun withLogs(sessionAges: List<Long>, crashAges: List<Long>, block: suspend (LogRepository, suspend () -> List<Int>) -> Unit) = runBlocking {
        AndroidKeyStoreStandIn.install()
        io.fenrotec.cab.stopAppLoops()
        val db = SealedKeyOpenHelperFactory.build(ApplicationProvider.getApplicationContext())
        val dao = db.getMessageDao()
        sessionAges.forEach { dao.insertSessionLog(SessionLogEntity(now - it * DAY)) }
        crashAges.forEach { dao.insertCrashLog(CrashLogEntity(now - it * DAY)) }
        // The clock always returns now, so the windows are exact.
        val clock = object : TimeSource { override fun currentTimeMillis() = now }
        try {
            // The second argument counts every session and crash row, since time 0.
            block(LogRepository(dao, clock, Dispatchers.IO)) { listOf(dao.countSessionLogsSince(0), dao.countCrashLogsSince(0)) }
        } finally {
            db.close()
        }
    }

    /**
     * Sessions aged 0, 1, 3 and 6 days fall in the week and 8 doesn't, giving 4; only the crash
     * aged 2 counts, giving 1; (4 − 1) / 4 is 75.0 percent.
     */
    @Test
    fun crashFreeRateCountsTheLastSevenDaysOnly() = withLogs(listOf(0, 1, 3, 6, 8), listOf(2, 9)) { repo, _ ->
        assertEquals(CrashFreeStats(75.0, 4, 1), repo.computeCrashFreeRate())
    }

    /**
     * With no session in the week the rate is null, yet both crashes, aged 1 and 2 days, are
     * counted.
     */
    @Test
    fun withoutSessionsThereIsNoRateButCrashesAreCounted() = withLogs(listOf(8), listOf(1, 2)) { repo, _ ->
        assertEquals(CrashFreeStats(null, 0, 2), repo.computeCrashFreeRate())
    }

    @Test
    fun aShiftStartLogsItsSessionAndPrunesRowsOlderThanThirtyDays() = withLogs(listOf(31, 29), listOf(40, 29)) { repo, counts ->
        InsertAndPruneTask(repo).invoke()
        // Sessions: the 31-day row is pruned and the task adds one, leaving 29-day plus new, 2;
        // crashes: the 40-day row is pruned, leaving 1.
        assertEquals(listOf(2, 1), counts())
    }

    private companion object {
        /**
         * One day is 86,400,000 ms; the L keeps the product a Long.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
