package app.analytics

import androidx.test.core.app.ApplicationProvider
import app.storage.SealedKeyOpenHelperFactory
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
    private val now = 100L * DAY

    /** Runs [block] on a repository over a fresh database holding sessions and crashes at the given ages in days. */
    private fun withLogs(sessionAges: List<Long>, crashAges: List<Long>, block: suspend (LogRepository, () -> List<Long>) -> Unit) = runBlocking {
        AndroidKeyStoreStandIn.install()
        val db = SealedKeyOpenHelperFactory.build(ApplicationProvider.getApplicationContext())
        val sql = db.openHelper.writableDatabase
        sessionAges.forEach { sql.execSQL("INSERT INTO session_log (startedAt) VALUES (?)", arrayOf(now - it * DAY)) }
        crashAges.forEach { sql.execSQL("INSERT INTO crash_log (occurredAt) VALUES (?)", arrayOf(now - it * DAY)) }
        val clock = object : TimeSource { override fun currentTimeMillis() = now }
        val counts = { listOf("session_log", "crash_log").map { t -> sql.query("SELECT COUNT(*) FROM $t").use { it.moveToFirst(); it.getLong(0) } } }
        try {
            block(LogRepository(db.getMessageDao(), clock, Dispatchers.IO), counts)
        } finally {
            db.close()
        }
    }

    @Test
    fun crashFreeRateCountsTheLastSevenDaysOnly() = withLogs(listOf(0, 1, 3, 6, 8), listOf(2, 9)) { repo, _ ->
        assertEquals(CrashFreeStats(75.0, 4, 1), repo.computeCrashFreeRate())
    }

    @Test
    fun withoutSessionsThereIsNoRateButCrashesAreCounted() = withLogs(listOf(8), listOf(1, 2)) { repo, _ ->
        assertEquals(CrashFreeStats(null, 0, 2), repo.computeCrashFreeRate())
    }

    @Test
    fun pruneDropsRowsOlderThanThirtyDaysFromBothLogs() = withLogs(listOf(31, 29, 1), listOf(40, 29)) { repo, counts ->
        PruneLogsTask(repo).invoke()
        assertEquals(listOf(2L, 1L), counts())
    }

    private companion object {
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
