/*
 * Reads mines and equipment models through sources built by hand over the fleet API, and claims
 * equipment through the device pairing API. Signed out, the mines source fails UNAUTHORIZED;
 * signed in, it lists both visible mines with their timezones. A model's profile gives its
 * equipment type and primary operation codes, and an unknown model gives null. A claim in a
 * visible mine is recorded on the server with the same pairing time, and a claim in mine-9 fails
 * FORBIDDEN.
 */
package app.network

import app.api.DevicePairingApi
import app.api.FleetService
import app.equipment.Failure
import app.equipment.FailureReason
import app.equipment.Mine
import app.equipment.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistryLookupTest {
    @Test
    fun minesAndEquipmentModelsComeFromTheRegistry() = CabNetwork().use { net ->
        val api = net.api<FleetService>()
        val mines = ConfigSyncSource(api, T5.c_2(net.json), G5.s_2.of(net.scope))
        // Signed out, the registry refuses: the failure says so.
        assertEquals(Failure(FailureReason.UNAUTHORIZED), runBlocking { ItemMapCoroutine(mines).invoke() })

        net.signIn()
        // Success.data is untyped here, so the list is cast and each item is read as Mine.
        val list = (runBlocking { ItemMapCoroutine(mines).invoke() } as Success).data as List<*>
        assertEquals(listOf("America/Santiago", "America/Santiago"), list.map { (it as Mine).timezone })

        val models = OperatorListLoader(api, T5.c_2(net.json), G5.s_2.of(net.scope))
        val profile = runBlocking { OperationDetailsFetcher("em-cat793", models).invoke() }!!
        assertEquals("HaulTruck", profile.equipmentTypeCode)
        assertEquals(listOf("code-101", "code-102", "code-103", "code-104"), profile.primaryOperationCodeIds.take(4))
        assertEquals(null, runBlocking { OperationDetailsFetcher("em-none", models).invoke() })
    }

    @Test
    fun theTabletClaimsEquipmentOfAMineItMaySee() = CabNetwork().use { net ->
        net.signIn()
        val pairings = DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO)
        val claimed = runBlocking { pairings.requestClaim("eq-cam-101", "CAM-101", "mine-1") } as ClaimOutcome.Claimed
        // The pairing time the client returns must equal the one the server recorded for its only
        // pairing.
        assertEquals(claimed.pairedAt, net.server.pairings.single().pairedAt)
        assertEquals(
            ClaimOutcome.Failed(FailureReason.FORBIDDEN),
            runBlocking { pairings.requestClaim("eq-cam-201", "CAM-201", "mine-9") },
        )
    }
}
