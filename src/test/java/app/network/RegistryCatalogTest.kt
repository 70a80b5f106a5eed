/*
 * Exercises four lookups built by hand over the fleet API, each with a known case and an unknown
 * or refused one. A company's name is resolved from a mine's company list, and an equipment's
 * machine type through the equipment types list. The paired mine's areas are stored with their
 * boundary rings as JSON. A company's operator roster is stored for lookup by operator number.
 */
package app.network

import app.api.FleetService
import app.di.NoOpHandler
import app.equipment.Failure
import app.equipment.FailureReason
import app.equipment.MachineType
import app.equipment.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistryCatalogTest {
    @Test
    fun companiesAreNamedFromTheMinesList() = CabNetwork().use { net ->
        net.signIn()
        val companies = CachedStringResolver(net.api<FleetService>(), net.json, Dispatchers.IO)
        assertEquals("Servicios Mineros Andes S.A.", runBlocking { companies.resolve("co-2", "mine-1") })
        // A company the mine's list lacks has no name.
        assertNull(runBlocking { companies.resolve("co-9", "mine-1") })
    }

    @Test
    fun equipmentResolvesToItsMachineTypeThroughTheTypesList() = CabNetwork().use { net ->
        val registry = RegistryCache(net.api<FleetService>(), Dispatchers.IO, NoOpHandler())
        // Signed out the registry refuses: nothing to go by.
        assertEquals(Unresolved, runBlocking { registry.lookupCode("eq-pala-01") })
        net.signIn()
        assertEquals(Resolved(MachineType.Excavator), runBlocking { registry.lookupCode("eq-pala-01") })
        // A haul truck is none of the machine types: known to have none.
        assertEquals(Resolved(null), runBlocking { registry.lookupCode("eq-cam-101") })
        // An equipment the server does not know is Unresolved, not Resolved(null).
        assertEquals(Unresolved, runBlocking { registry.lookupCode("eq-none") })
    }

    @Test
    fun theMinesAreasAreCachedWithTheirRings() = CabNetwork().use { net ->
        val areas = PairingSyncRepository(net.db.getAreaDao(), net.api<FleetService>(), net.pairingStore, T5.c_2(net.json), G5.s_2.of(net.scope))
        net.signIn()
        // While unpaired, refresh returns null instead of a result.
        assertNull(runBlocking { areas.refresh() })
        net.pairIn("mine-1")
        // Success carries 6, matching the six area rows counted in the table further down.
        assertEquals(Success(6), runBlocking { areas.refresh() })
        val rajo = runBlocking { net.db.getAreaDao().observeAll().first() }.first { it.id == "area-rajo" }
        assertEquals("Rajo Norte", rajo.name)
        // Each point is a longitude, latitude pair, and the ring is closed by repeating its first
        // point at the end.
        assertEquals("[[-68.91,-22.305],[-68.895,-22.305],[-68.895,-22.315],[-68.91,-22.315],[-68.91,-22.305]]", rajo.ringJson)
        // Another mine's areas are refused; the cached ones stay.
        assertEquals(Failure(FailureReason.FORBIDDEN), runBlocking { areas.syncTranslations("mine-9") })
        assertEquals(6, runBlocking { net.db.getAreaDao().observeAll().first() }.size)
    }

    @Test
    fun aCompanysRosterIsCachedForTheShiftStart() = CabNetwork().use { net ->
        net.signIn()
        val roster = OperatorRosterRepository(net.api<FleetService>(), net.db.getOperatorDao(), T5.c_2(net.json), Dispatchers.IO)
        assertEquals(Success(3), runBlocking { roster.resolveVerdict("co-1", "mine-1") })
        // Operator number 10234 of co-1 is found in the stored roster, which gives the full name.
        assertEquals("Juan Pérez Rojas", runBlocking { OperatorLookupJob(roster).invoke("10234", "co-1") }?.fullName)
        // Operator 30112 belongs to co-2, whose roster was not read.
        assertNull(runBlocking { OperatorLookupJob(roster).invoke("30112", "co-2") })
    }
}
