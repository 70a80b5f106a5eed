/*
 * Saves a fuel target list through FuelTargetsRepository into an encrypted DataStore file, reads
 * it back equal, then clears the cache and expects nothing back. The key store is installed before
 * CryptoHelper is built. The DataStore's own scope is cancelled and joined at the end so the store
 * shuts down with the test.
 */
package fueling

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.dbkey.CryptoHelper
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class FuelTargetsRepositoryTest {
    @Test
    fun savedTargetsReadBackUntilTheCacheIsCleared() {
        AndroidKeyStoreStandIn.install()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val store = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("fuel_targets") }
        val clock = object : app.time.TimeSource { override fun currentTimeMillis() = 5L }
        val repository = FuelTargetsRepository(null, null, store, CryptoHelper(), Json, clock, null)
        val targets = FuelTargetList("mine-1", 5, listOf(FuelTarget("eq-7", "CAT-793", "HT", "Haul truck", "m-1", "793F", 4000)))
        runBlocking {
            // saveBlob takes the continuation as an explicit last argument. It is therefore called
            // through suspendCoroutineUninterceptedOrReturn, which hands over the current
            // continuation and either returns the immediate result or suspends until that
            // continuation is resumed.
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> FuelTargetsRepository.saveBlob(repository, targets, c) }
            assertEquals(targets, repository.readTargets())
            repository.clear()
            // After clear, readTargets gives null rather than an empty list, which is what a read
            // of a cache that was never written would also look like to callers.
            assertNull(repository.readTargets())
            scope.coroutineContext.job.cancelAndJoin()
        }
    }
}
