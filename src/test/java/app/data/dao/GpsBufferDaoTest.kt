/*
 * Checks the GPS buffer queries that run when a tablet is paired to a new machine. Rows are
 * written through the DAO of the database that SealedKeyOpenHelperFactory builds, after
 * AndroidKeyStoreStandIn.install() and with the app's loops stopped. The new machine's rows are
 * then stamped with tenant and mine, unstamped rows of other machines are discarded, and only
 * stamped rows come back as pending, oldest first.
 */
package app.data.dao

import androidx.test.core.app.ApplicationProvider
import app.entity.GpsBufferEntity
import app.storage.SealedKeyOpenHelperFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class GpsBufferDaoTest {
    /**
     * Id 0 lets the database assign one. fixTime doubles as createdAt and uploaded is false. The
     * last two fields, which GpsUploadTest fills with tenant and mine, stay null so every row
     * starts unstamped.
     */
    private fun fix(equipmentId: String, fixTime: Long) =
        GpsBufferEntity(0, "CAT-793", equipmentId, -23.6, -70.4, null, 4f, 12f, null, fixTime, "gps", 9, null, null, false, null, fixTime, null, null)

    @Test
    fun afterARePairOnlyThisEquipmentsStampedFixesAreUploaded() = runBlocking {
        AndroidKeyStoreStandIn.install()
        io.fenrotec.cab.stopAppLoops()
        val db = SealedKeyOpenHelperFactory.build(ApplicationProvider.getApplicationContext())
        val dao = db.getCodeDao()
        listOf(fix("eq-7", 30), fix("eq-9", 10), fix("eq-7", 20)).forEach { dao.insert(it) }
        // Only the two eq-7 rows get tenant-1 and mine-1, so the returned count is 2; the eq-9 row
        // keeps null.
        assertEquals(2, dao.backfillTenant("eq-7", "tenant-1", "mine-1"))
        // The only unstamped row left belongs to eq-9, so exactly one row goes.
        assertEquals(1, dao.discardUnstampedOfOtherEquipment(99, "eq-7"))
        // The eq-7 rows were inserted at 30 and then 20, but they come back sorted by fixTime
        // ascending, 20 before 30.
        assertEquals(listOf(20L, 30L), dao.pendingReadings("tenant-1", "eq-7", 10).map { it.fixTime })
        // Neither remaining row has been uploaded, so both count as pending.
        assertEquals(2, dao.pendingCount())
        db.close()
    }
}
