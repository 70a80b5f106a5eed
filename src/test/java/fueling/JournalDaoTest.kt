/*
 * Exercises JournalDao over an encrypted DataStore. Stored blobs that cannot be read are moved to
 * a quarantine set before the journal starts fresh. An entry written through one store instance is
 * read back by a new instance over the same file until it is resolved.
 */
package fueling

import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.dbkey.CryptoHelper
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class JournalDaoTest {
    /**
     * These key names must match the ones JournalDao uses, because the test plants raw values
     * under them and reads the quarantine set directly.
     */
    private val blob = stringPreferencesKey("open_fueling_blob")
    private val quarantine = stringSetPreferencesKey("open_fueling_quarantine")

    private fun entry(id: String) = OpenFueling(
        id, "OPEN", "TRUCK", FuelingBinding("tenant-1", "mine-1", "eq-7"), "2026-01-05T08:00:00Z", "op-1",
        null, false, null, null, null, null, null, "F-START", null, null, null,
    )

    /**
     * Maps the journal's entries to their fuelingIds; the cast fails the test if readJournal
     * returns anything other than EntriesOutcome.
     */
    private suspend fun JournalDao.ids() = (readJournal() as EntriesOutcome).list.map { (it as OpenFueling).fuelingId }

    @Test
    fun aBlobThatCannotBeReadIsQuarantinedAndTheJournalStartsAnew() {
        AndroidKeyStoreStandIn.install()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val store: DataStore<Preferences> = PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("open_fueling") }
        val dao = JournalDao(store, CryptoHelper(), app.serial.Json(Json { ignoreUnknownKeys = true }), scope)
        runBlocking {
            // A plain string in the blob slot is set aside on the first write, which then succeeds
            // and leaves only f-1.
            store.edit { it[blob] = "not the journal" }
            dao.writeEntry(entry("f-1"))
            assertEquals(listOf("f-1"), dao.ids())
            // A blob that no longer decrypts is kept through two refused writes, then quarantined.
            val foreign = Base64.encodeToString(ByteArray(40), Base64.NO_WRAP)
            store.edit { it[blob] = foreign }
            // The Base64 blob is handled differently: the first two writes throw IOException and
            // leave it in place, and only the third moves it to quarantine and writes f-2.
            repeat(2) { assertThrows(IOException::class.java) { runBlocking { dao.writeEntry(entry("f-2")) } } }
            dao.writeEntry(entry("f-2"))
            assertEquals(listOf("f-2"), dao.ids())
            // Both unreadable values end up together in the quarantine string set.
            assertEquals(setOf("not the journal", foreign), store.data.first()[quarantine])
            scope.coroutineContext.job.cancelAndJoin()
        }
    }

    @Test
    fun anOpenFuelingJournaledBeforeARestartIsReadBackAfterItUntilResolved() {
        AndroidKeyStoreStandIn.install()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        fun open(scope: CoroutineScope) = JournalDao(
            PreferenceDataStoreFactory.create(scope = scope) { context.preferencesDataStoreFile("open_fueling_restart") },
            CryptoHelper(), app.serial.Json(Json { ignoreUnknownKeys = true }), scope,
        )
        runBlocking {
            val before = CoroutineScope(Dispatchers.IO + SupervisorJob())
            open(before).writeEntry(entry("f-9"))
            // The first scope is cancelled and joined before a second store opens the same file,
            // since DataStore allows only one active instance per file within a process.
            before.coroutineContext.job.cancelAndJoin()
            // The process restarts: a new store over the same file.
            val after = CoroutineScope(Dispatchers.IO + SupervisorJob())
            val dao = open(after)
            assertEquals(listOf("OPEN"), dao.readEntries()!!.map { it.phase })
            // resolve removes f-9, after which readEntries returns an empty list rather than null.
            dao.resolve("f-9")
            assertEquals(emptyList<OpenFueling>(), dao.readEntries())
            after.coroutineContext.job.cancelAndJoin()
        }
    }
}
