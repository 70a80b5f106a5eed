/*
 * Tests the encrypted current-code store for one equipment. refreshCurrentCode fetches the
 * server's current code and seals it into a DataStore, getCurrentCode reads it back, and record
 * writes a code set on the tablet. The helpers build a new source over a given DataStore on each
 * call, so a second source over the same store shows what survives in the stored blob. paired must
 * run first: it signs in, claims the equipment on the server and pairs the tablet. After that,
 * codeAt posts a CODE operator event that becomes the server's current code at the given time.
 */
package app.network

import app.api.DevicePairingApi
import app.api.FleetApi
import app.api.FleetService
import app.api.OperatorEventApi
import app.dbkey.CryptoHelper
import app.equipment.SyncSource
import app.pairing.PairingTransitionLock
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import dao.CodeDao
import dto.CodeDto
import dto.CodeListResponseDto
import dto.OperatorEventDto
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrentCodeTest {
    private fun CabNetwork.paired(): CabNetwork = apply {
        signIn()
        runBlocking { DevicePairingRepository(api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1") }
        pairIn("mine-1")
    }

    /**
     * The event id combines value and time, so posts of the same value at different times are
     * separate events.
     */
    private fun CabNetwork.codeAt(value: String, at: String) = runBlocking {
        api<OperatorEventApi>().postOperatorEvent(
            "evt-$value-$at", OperatorEventDto("CODE", "eq-cam-101", value, null, null, null, null, at, "op-1", null, null), "mine-1",
        )
    }

    /**
     * Each call builds a new repository over the same code table in the app's database.
     */
    private fun CabNetwork.codes() = ProfileRepository(api<FleetService>(), CodeDao(db), T5.c_2(json), Dispatchers.IO)

    /**
     * Every call makes a new CryptoHelper and lock; only the DataStore passed in is shared, which
     * lets a second source read what the first one stored.
     */
    private fun CabNetwork.source(dataStore: DataStore<Preferences>) =
        CurrentCodeLocalSource(dataStore, CryptoHelper(), api<FleetApi>(), codes(), pairingStore, PairingTransitionLock(), json, G5.s_2.of(scope))

    @Test
    fun theServersCurrentCodeIsKeptInTheEncryptedStore() = CabNetwork().use { net ->
        net.paired().codeAt("101", "2026-01-12T08:00:00Z")
        val dataStore = net.dataStore("current_code")
        assertEquals(true, runBlocking { net.source(dataStore).refreshCurrentCode("eq-cam-101") })
        // A source made anew reads the code back from the sealed blob.
        val again = net.source(dataStore)
        val code = runBlocking { again.getCurrentCode("eq-cam-101") }!!
        assertEquals(listOf("101", "code-101", "Cargando", SyncSource.SERVER), listOf(code.token, code.codeId, code.name, code.source))
        // occurredAtMs is the time passed to codeAt, in epoch milliseconds.
        assertEquals(Instant.parse("2026-01-12T08:00:00Z").toEpochMilli(), code.occurredAtMs)
        // Another equipment's code is not this one's.
        assertNull(runBlocking { again.getCurrentCode("eq-cam-102") })
        // clear empties the store itself, so even a source made afterwards finds nothing.
        runBlocking { again.clear() }
        assertNull(runBlocking { net.source(dataStore).getCurrentCode("eq-cam-101") })
        // An answer for an equipment the tablet is no longer paired to is dropped.
        net.pairIn("mine-1", "eq-cam-102")
        assertEquals(false, runBlocking { again.refreshCurrentCode("eq-cam-101") })
        assertNull(runBlocking { again.getCurrentCode("eq-cam-101") })
    }

    @Test
    fun theNewerOfTheLocalRecordAndTheServerSnapshotWins() = CabNetwork().use { net ->
        net.paired().codeAt("101", "2026-01-12T08:00:00Z")
        val source = net.source(net.dataStore("current_code"))
        // The server's code time in epoch milliseconds; the local records below are placed one
        // millisecond before it and one millisecond after it.
        val serverMs = Instant.parse("2026-01-12T08:00:00Z").toEpochMilli()
        runBlocking {
            // The codes catalog, stored as the sync stores it (names in the device's language), names the local code.
            val codes = net.codes()
            val page = net.api<FleetService>().getCodes(null, null).body() as CodeListResponseDto
            // replaceAll swaps the table's rows for the localized list, so local code 201 can be
            // named without a sync call.
            codes.codeDao.replaceAll(page.data.map { codes.toLocalizedProfile(it as CodeDto) })
            source.refreshCurrentCode("eq-cam-101")
            // An older local code does not hide the server's.
            source.record("eq-cam-101", "201", serverMs - 1, "op-1")
            assertEquals(SyncSource.SERVER, source.getCurrentCode("eq-cam-101")!!.source)

            // One millisecond newer than the server's code, so this local record wins: token 201,
            // named from the catalog, with source LOCAL.
            source.record("eq-cam-101", "201", serverMs + 1, "op-1")
            val local = source.getCurrentCode("eq-cam-101")!!
            assertEquals(listOf("201", "Meal break", "Demoras", SyncSource.LOCAL), listOf(local.token, local.name, local.group, local.source))

            // Cleared, the tablet's record gives way to the server's snapshot again.
            source.clearLocalCode("eq-cam-101")
            assertEquals("101", source.getCurrentCode("eq-cam-101")!!.token)
        }
    }
}
