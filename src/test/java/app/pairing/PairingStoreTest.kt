/*
 * Checks that a DevicePairing saved through PairingRepository is read back by a new repository
 * over the same DataStore file. Deleting it returns the deleted pairing and leaves nothing behind.
 * withStore builds one repository per call on its own scope and releases the file after the block,
 * so the four calls act as four app starts.
 */
package app.pairing

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.dbkey.CryptoHelper
import app.equipment.DevicePairing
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
class PairingStoreTest {
    /**
     * Mixes a null list with non-empty ones, so the round-trip equality checks cover both.
     */
    private val pairing = DevicePairing(
        null, "mine-1", "Mina Norte", "eq-7", "CAT-793", "793F", "type-haul", "co-1", "FenroTec",
        "HaulTruck", "model-793", "America/Santiago", "4321", "2026-01-05T08:00:00Z", "tenant-1",
        listOf("op-1"), null, listOf("stop-9"), true, false,
    )

    /** A store as the app builds it (the keystore cipher, JSON), on a DataStore file beside the running app's. */
    private fun <T> withStore(block: suspend (PairingStore) -> T): T {
        // Each call gets its own scope, which is cancelled by hand once the block ends.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Every call opens the same file name, so what one call writes the next one reads.
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("device_pairing_restart") }
        try {
            // runBlocking waits for the block, so the scope is cancelled only after the store's
            // work has ended.
            return runBlocking { block(PairingRepository(dataStore, CryptoHelper(), Json { ignoreUnknownKeys = true }, Dispatchers.IO)) }
        } finally {
            // The next store may open the same file only once this one has let go of it.
            runBlocking { scope.coroutineContext.job.cancelAndJoin() }
        }
    }

    @Test
    fun pairingSavedIsThereAfterTheStoreIsCreatedAnew() {
        AndroidKeyStoreStandIn.install()
        withStore { it.saveBlob(pairing) }
        assertEquals(pairing, withStore { it.getLastBlob() })
        // deleteBlob returns the pairing it removed, so the result equals the saved one.
        assertEquals(pairing, withStore { it.deleteBlob() })
        assertNull(withStore { it.getLastBlob() })
    }
}
