/*
 * Signs in, pairs the tablet to mine-1, runs one config sync and checks the single stored
 * assignment row. The row's loader icon key comes from the loader's machine type in the registry.
 * The test then asks for the binding of an equipment the server has none for, and checks that the
 * stored assignments are emptied as a result.
 */
package app.network

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssignmentSyncTest {
    @Test
    fun thePairedEquipmentsCycleIsStoredAndDroppedOnceItHasNone() = CabNetwork().use { net ->
        net.signIn()
        net.pairIn("mine-1")
        val sync = net.graph.assignmentSyncProvider.get() as AssignmentSync
        // first() takes whatever the assignments flow holds at that moment, so the sync job is run
        // to completion before the flow is read.
        runBlocking { ConfigSyncJob(sync).invoke() }
        val row = runBlocking { sync.assignments.first() }.single()
        // The loader's icon is its machine type, looked up in the registry.
        assertEquals(listOf("eq-cam-101", "cyc-1", "Fase 1 a Chancador", "PALA-01", "Excavator"),
            listOf(row.equipmentId, row.cycleConfigId, row.haulRoute, row.loaderTag, row.loaderIconKey))
        assertEquals(StatusResult.UNBOUND, runBlocking { sync.fetchBinding("eq-cam-102-none") })
        assertEquals(0, runBlocking { sync.assignments.first() }.size)
    }
}
