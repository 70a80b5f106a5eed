/*
 * Checks that the install id is minted only on request, is 64 characters long, and is recovered
 * from its shared-preferences mirror after the DataStore file is deleted.
 */
package app.analytics

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallIdStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Builds a fresh store over the same DataStore file and mirror for each call, runs block on
     * it, and always cancels the store's scope afterwards.
     */
    private fun <T> withStore(block: suspend (InstallIdStore) -> T): T {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Each DataStore gets its own scope, because a second active DataStore over the same file
        // in one process throws.
        val dataStore = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("install_id") }
        val mirror = MirrorStore(context.getSharedPreferences("install_id_mirror", Context.MODE_PRIVATE))
        try {
            return runBlocking { block(InstallIdStore(dataStore, mirror, Dispatchers.IO)) }
        } finally {
            // Cancelling and joining the scope releases the file before the next withStore opens
            // it again.
            runBlocking { scope.coroutineContext.job.cancelAndJoin() }
        }
    }

    @Test
    fun theInstallIdIsMintedOnceAndSurvivesTheLossOfItsDataStore() {
        // find only reads, so on a fresh install it returns null without minting.
        assertNull(withStore { it.findInstallId() })
        val id = withStore { it.getInstallId() }
        assertEquals(64, id.length)
        // Deleting the file leaves only the mirror holding the id.
        context.preferencesDataStoreFile("install_id").delete()
        assertEquals(id, withStore { it.findInstallId() })
        // get returns the recovered id instead of minting a new one.
        assertEquals(id, withStore { it.getInstallId() })
    }
}
