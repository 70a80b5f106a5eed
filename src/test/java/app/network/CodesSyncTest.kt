/*
 * Syncs the codes catalog into the code table through a repository built by hand over the app's
 * database, and checks one stored name. It then stops the server. The failed sync must report
 * NETWORK and leave the table's rows unchanged.
 */
package app.network

import app.api.FleetService
import app.equipment.Failure
import app.equipment.FailureReason
import app.equipment.Success
import dao.CodeDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CodesSyncTest {
    @Test
    fun theCodesCatalogIsSyncedIntoTheTableAndKeptWhenTheServerIsGone() = CabNetwork().use { net ->
        net.signIn()
        val codes = ProfileRepository(net.api<FleetService>(), CodeDao(net.db), T5.c_2(net.json), Dispatchers.IO)
        assertEquals(Success(18), runBlocking { codes.syncCodes() })
        val stored = runBlocking { codes.codeDao.getAll() }
        // Names are stored in the device's language, so code-101 reads Loading here while the
        // server's snapshot in CurrentCodeTest names it Cargando.
        assertEquals("Loading", stored.first { it.id == "code-101" }.name)
        net.server.stop()
        assertEquals(Failure(FailureReason.NETWORK), runBlocking { codes.syncCodes() })
        assertEquals(stored, runBlocking { codes.codeDao.getAll() })
    }
}
