/*
 * Loads the checklist for an excavator's equipment type and model, then reads the stored items
 * back. The server is then stopped. A fetch that fails must report NETWORK, and the stored items
 * must stay exactly as they were.
 */
package app.network

import app.equipment.Failure
import app.equipment.FailureReason
import app.equipment.Success
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChecklistCatalogTest {
    @Test
    fun theEquipmentTypesChecklistIsFetchedCachedAndKeptWhenTheFetchFails() = CabNetwork().use { net ->
        net.signIn()
        val repo = net.graph.reportApiProvider.get() as ChecklistRepository
        assertEquals(Success(5), runBlocking { repo.loadChecklist("et-exc", "eq-pala-01", "em-pc5500") })
        val items = runBlocking { ChecklistItemsQueryLambda(repo, "eq-pala-01").invoke() }
        assertEquals(listOf("chk-frenos", "chk-luces"), items.take(2).map { it.checklistItemId })
        assertEquals("em-pc5500", items[0].equipmentModelId)
        // A failed fetch reports why and leaves the stored checklist as it was.
        net.server.stop()
        assertEquals(Failure(FailureReason.NETWORK), runBlocking { repo.fetch("et-exc", "eq-pala-01", null) })
        assertEquals(items, runBlocking { ChecklistItemsQueryLambda(repo, "eq-pala-01").invoke() })
    }
}
