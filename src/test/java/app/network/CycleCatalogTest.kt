/*
 * Refreshes the paired mine's cycle catalog with the device marked online, then waits for the
 * catalog flow to carry both cycles and checks their ids and the first subarea. An immediate
 * second refresh must report FAILED while the stored count stays at two. After clearAssignments,
 * the count must be empty.
 */
package app.network

import app.equipment.CatalogCycle
import app.equipment.CatalogSubarea
import app.liveness.online
import app.network.CycleRepository.RefreshResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CycleCatalogTest {
    @Test
    fun thePairedMinesCycleCatalogIsFetchedCachedAndThrottled() = CabNetwork().use { net ->
        net.signIn()
        net.pairIn("mine-1")
        online(net.context)
        val repo = net.graph.cycleCatalogRepositoryProvider.get() as CycleRepository
        assertEquals(RefreshResult.REFRESHED, runBlocking { repo.refreshInScope() })
        // first with a predicate waits for an emission holding two cycles, skipping any earlier
        // emission with fewer.
        val catalog = runBlocking { repo.cycleFlow.first { (it.cycles as List<*>).size == 2 } }
        val cycles = catalog.cycles as List<*>
        assertEquals(listOf("cyc-1", "cyc-2"), cycles.map { (it as CatalogCycle).cycleConfigId })
        assertEquals("Fase 1 Banco 3400", ((cycles[0] as CatalogCycle).subareas[0] as CatalogSubarea).name)
        // A second refresh within the hour's allowance makes no call and keeps the cache.
        assertEquals(RefreshResult.FAILED, runBlocking { repo.refreshInScope() })
        assertEquals(2, runBlocking { repo.countCycles() }.cycleCount)
        runBlocking { repo.clearAssignments() }
        // After clearAssignments the count is null, not zero.
        assertEquals(null, runBlocking { repo.countCycles() }.cycleCount)
    }
}
