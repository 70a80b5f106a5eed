/*
 * Checks the cache DAOs' replace rules: which rows a save or replace leaves, that a replace is
 * scoped to its company or equipment, and when local chat replies give way to the server's thread.
 */
package app.data.dao

import androidx.test.core.app.ApplicationProvider
import app.entity.AssignmentEntity
import app.entity.ChatMessageEntity
import app.entity.ChecklistItemEntity
import app.entity.CycleEntity
import app.entity.CyclesMetaEntity
import app.entity.OperatorEntity
import app.storage.SealedKeyOpenHelperFactory
import io.fenrotec.cab.data.local.room.FenroTecDatabase_Impl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AndroidKeyStoreStandIn

@RunWith(RobolectricTestRunner::class)
class CacheDaosTest {
    private val db = AndroidKeyStoreStandIn.install().let {
        io.fenrotec.cab.stopAppLoops()
        SealedKeyOpenHelperFactory.build(ApplicationProvider.getApplicationContext()) as FenroTecDatabase_Impl
    }

    @After
    fun close() = db.close()

    /**
     * Only the id and updatedAt vary; every other field is fixed or null.
     */
    private fun assignment(id: String, updatedAt: Long) = AssignmentEntity(
        id, "eq-7", "Pit A", "ACTIVE", 1, updatedAt, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null,
    )

    /**
     * The cycle's id is also passed as its name, and ordinal decides the read order.
     */
    private fun cycle(id: String, ordinal: Int) = CycleEntity(id, ordinal, null, 1, id, "ld-1", "EX-01", null, null, "[]", null, null, 5)

    /**
     * local sets both the direction, outbound or inbound, and the local flag.
     */
    private fun chat(id: String, createdAt: String, local: Boolean, inReplyTo: String? = null) =
        ChatMessageEntity(id, "eq-7", if (local) "outbound" else "inbound", "ok", null, null, inReplyTo, null, createdAt, local, null, null, null)

    @Test
    fun savingAssignmentsOrACycleCatalogKeepsOnlyTheNewRows() = runBlocking {
        val assignments = db.getAssignmentCache()
        assignments.insertAll(listOf(assignment("a-1", 10), assignment("a-2", 20)))
        // saveAll replaces the whole set rather than merging, so a-1 and a-2 go although a-3's
        // updatedAt of 5 is the oldest.
        assignments.saveAll(listOf(assignment("a-3", 5)))
        assertEquals(listOf("a-3"), assignments.observeAll().first().map { it.assignmentId })

        val cycles = db.getParagraphHolder()
        // Before any catalog is saved, there is no meta row.
        assertNull(cycles.observeMeta().first())
        cycles.replaceCatalog(listOf(cycle("c-1", 0), cycle("c-2", 1)), CyclesMetaEntity(0, "mine-1", null, false, 1))
        // The second catalog replaces the first, so c-1 goes.
        cycles.replaceCatalog(listOf(cycle("c-3", 1), cycle("c-2", 0)), CyclesMetaEntity(0, "mine-1", null, true, 2))
        // Rows are read in ordinal order: c-2 at 0, then c-3 at 1.
        assertEquals(listOf("c-2", "c-3"), cycles.observeAll().first().map { it.cycleConfigId })
        // The meta now is the second call's, whose fourth field is true.
        assertEquals(true, cycles.observeMeta().first()?.selfAssignEnabled)
    }

    @Test
    fun replacingOneCompanyOrEquipmentLeavesTheOthers() = runBlocking {
        val operators = db.getOperatorDao()
        // Both companies use registration R-10, so a lookup must be scoped by company to tell them
        // apart.
        operators.replaceForCompany("co-1", listOf(OperatorEntity("op-1", "Ana", "co-1", "R-10", "t1,t2", true)))
        operators.replaceForCompany("co-2", listOf(OperatorEntity("op-2", "Rui", "co-2", "R-10", "", true)))
        // Emptying co-1 deletes only co-1's rows; co-2's op-2 is still found.
        operators.replaceForCompany("co-1", emptyList())
        assertNull(operators.findByRegistrationNumber("R-10", "co-1"))
        assertEquals("op-2", operators.findByRegistrationNumber("R-10", "co-2")?.operatorId)

        // Every item shares the m-1 value and false, and uses its id as both id and name.
        val item = { eq: String, id: String, ordinal: Int -> ChecklistItemEntity(eq, "m-1", id, id, false, ordinal) }
        db.getChecklistTaskHolder().replaceForEntry("eq-7", listOf(item("eq-7", "brakes", 2), item("eq-7", "tyres", 1)))
        db.getChecklistTaskHolder().replaceForEntry("eq-9", listOf(item("eq-9", "lights", 1)))
        db.getChecklistTaskHolder().replaceForEntry("eq-9", emptyList())
        // Items come back by ordinal, tyres at 1 before brakes at 2, not in insertion order.
        assertEquals(listOf("tyres", "brakes"), db.getChecklistDao().getItemsForEquipment("eq-7").map { it.checklistItemId })
        // Replacing eq-9 with an empty list removes its lights item.
        assertEquals(emptyList<ChecklistItemEntity>(), db.getChecklistDao().getItemsForEquipment("eq-9"))
    }

    @Test
    fun aServerSyncKeepsLocalRepliesUntilTheThreadHoldsThem() = runBlocking {
        val chat = db.getDeepLinkRequestHolder()
        // Two local replies answer q-1 and q-2; m-old is a server message that the sync will not
        // return.
        chat.insert(chat("local:1", "2024-05-01T10:00:00Z", true, "q-1"))
        chat.insert(chat("local:2", "2024-05-01T10:01:00Z", true, "q-2"))
        chat.insert(chat("m-old", "2024-05-01T09:00:00Z", false))
        // The server thread now holds m-1, a reply to q-1, and m-2; m-old is not in it, so it does
        // not remain.
        chat.replaceAll(listOf(chat("m-1", "2024-05-01T10:02:00Z", false, "q-1"), chat("m-2", "2024-05-01T10:05:00Z", false)))
        // The result is read only after deleteStale, so local:1 is gone and local:2 remains.
        chat.deleteStale()
        // local:1's answer is in the server's thread; local:2's is not yet, though the thread has newer messages
        assertEquals(listOf("local:2", "m-1", "m-2"), chat.observeForEquipment("eq-7").first().map { it.id })
    }
}
