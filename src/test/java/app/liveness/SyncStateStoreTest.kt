/*
 * Checks that SyncStateStore keeps its failure counter and reject streaks in the sync_state
 * DataStore file, so a new instance sees them, and that a success clears both.
 */
package app.liveness

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SyncStateStoreTest {
    /**
     * Opens a fresh DataStore on its own scope, runs block, then cancels and joins the scope,
     * because two active DataStores on one file are not allowed. Each call therefore reads back
     * what the previous one wrote to disk.
     */
    private fun <T> withStore(block: suspend (SyncStateStore) -> T): T {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("sync_state") }
        try {
            return runBlocking { block(SyncStateStore(dataStore)) }
        } finally {
            runBlocking { scope.coroutineContext.job.cancelAndJoin() }
        }
    }

    @Test
    fun failureCountersAndRejectStreaksPersistAcrossANewInstanceUntilASuccess() {
        withStore {
            // true records a failure; the next instance's call returns 2, so the count survived.
            it.runSyncAttempt(true)
            it.recordRejectStreak(OutboxKind.Gps, false, 429)
            // The streak keeps the last status, 403.
            it.recordRejectStreak(OutboxKind.Gps, false, 403)
        }
        assertEquals(2, withStore { it.runSyncAttempt(true) })
        assertEquals(SyncRejectSignal(2, 403), withStore { it.computeRejectTotals() })
        withStore {
            // A false attempt resets the counter, and a successful Gps record ends the streak.
            it.runSyncAttempt(false)
            it.recordRejectStreak(OutboxKind.Gps, true, null)
        }
        // This leaves zero failures and an empty signal with no status.
        assertEquals(0 to SyncRejectSignal(0, null), withStore { it.consecutiveFailuresFlow.first() to it.computeRejectTotals() })
    }
}
