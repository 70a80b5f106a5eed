/*
 * Checks the headers the app's client adds to requests. Without a session, a call is refused with
 * 401. Signed in and paired to mine-2, the call carries the bearer token and the paired mine, and
 * returns that mine's single company. An explicit X-Mine-Id argument overrides the pairing.
 * Pairing to mine-9, which the supervisor may not see, turns the same call into a 403.
 */
package app.network

import app.api.FleetService
import dto.CompanyDto
import dto.MineDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeadersTest {
    @Test
    fun requestsCarryTheBearerAndThePairedMine() = CabNetwork().use { net ->
        val api = net.api<FleetService>()
        // No session: no bearer, and nothing to rotate.
        assertEquals(401, runBlocking { api.getCompanies(true, null, null, null) }.code())

        net.signIn()
        net.pairIn("mine-2")
        val companies = runBlocking { api.getCompanies(true, null, null, null) }.body()!!
        assertEquals(listOf("co-1"), companies.data.map { (it as CompanyDto).id })
        // A caller's own X-Mine-Id wins over the paired one.
        assertEquals(2, runBlocking { api.getCompanies(true, "mine-1", null, null) }.body()!!.data.size)

        // A mine the supervisor may not see is refused, except on a call marked X-FenroTec-No-Mine.
        net.pairIn("mine-9")
        assertEquals(403, runBlocking { api.getCompanies(true, null, null, null) }.code())
        // While the tablet is paired to mine-9, getMines still succeeds and lists only the two
        // mines the supervisor may see.
        assertEquals(listOf("mine-1", "mine-2"), runBlocking { api.getMines("1") }.body()!!.data.map { (it as MineDto).id })
    }
}
