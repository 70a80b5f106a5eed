/*
 * Checks how ConfigResolver builds the operator home's code lists for a truck cycle from the
 * machine's pairing and the code catalog. The test fills the local CodeDao with the server's code
 * page, each entry converted by ProfileRepository. It then passes the resolver a pairing whose
 * primary, secondary and stop id lists are set through the pairing helper.
 */
package app.operator2

import app.api.FleetService
import app.equipment.CycleType
import app.equipment.DevicePairing
import app.equipment.OperatorCode
import app.equipment.PrimaryOperationCode
import app.network.CabNetwork
import app.network.ProfileRepository
import dao.CodeDao
import dto.CodeDto
import dto.CodeListResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeCodeSliceTest {
    /**
     * Builds a pairing for CAM-101 in mine-1 in which only the three id lists vary between calls.
     */
    private fun pairing(primary: List<String>, secondary: List<String>, stops: List<String>) = DevicePairing(
        null, "mine-1", "Mina", "eq-cam-101", "CAM-101", "793F", "et-haul", "co-1", "FenroTec", "HaulTruck",
        "em-cat793", "America/Santiago", null, "2026-01-05T08:00:00Z", "ten-fenrotec", primary, secondary, stops, true, false,
    )

    @Test
    fun theHomeOffersTheMachinesOwnCodeListsInTheirOrder() = CabNetwork().use { net ->
        net.signIn()
        net.pairIn("mine-1")
        val profiles = ProfileRepository(net.api<FleetService>(), CodeDao(net.db), T5.c_2(net.json), Dispatchers.IO)
        runBlocking {
            // getCodes with both arguments null returns one page; its entries, each mapped by
            // toLocalizedProfile, replace every local code.
            val page = net.api<FleetService>().getCodes(null, null).body() as CodeListResponseDto
            profiles.codeDao.replaceAll(page.data.map { profiles.toLocalizedProfile(it as CodeDto) })
        }
        val resolver = ConfigResolver(profiles, net.pairingStore)
        val slice = runBlocking {
            // Primary ids code-201, code-101 and code-999, an empty secondary list, and one stop
            // id, code-301.
            resolver.load(CycleType.TruckCycle, pairing(listOf("code-201", "code-101", "code-999"), listOf(), listOf("code-301")))
        }
        // The primary buttons follow the machine's list; an id the catalog lacks is left out.
        assertEquals(listOf("201", "101"), slice.primaryOps.map { (it as PrimaryOperationCode).codeValue })
        // The stop id code-301 resolves to the paradaOps entry with key 301.
        assertEquals(listOf("301"), slice.paradaOps.map { (it as OperatorCode).key })
        // No secondary list: the picker offers the whole Operation category.
        assertNull(slice.modelSecondaryOps)
        // The whole catalog stays there for the other categories.
        assertEquals(true, slice.codes.map { (it as OperatorCode).key }.containsAll(listOf("101", "201", "301")))
    }
}
