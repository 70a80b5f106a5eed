/*
 * Checks that an operator's sign-in, a session ended by a refresh token that can't be read, and an
 * uncaught crash each leave their analytics event, crash report or crash log row.
 */
package app.analytics

import app.api.DevicePairingApi
import app.api.FleetService
import app.liveness.awaitThat
import app.network.CabNetwork
import app.network.DevicePairingRepository
import app.network.OperatorRosterRepository
import app.operator.OperatorLogin
import app.operator.SessionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.FirebaseRecords

@RunWith(RobolectricTestRunner::class)
class SessionRecordsTest {
    @Test
    fun anOperatorsSignInASessionEndAndACrashLeaveTheirRecords() = CabNetwork().use { net ->
        FirebaseRecords.clear()
        net.signIn()
        runBlocking {
            // Claiming, pairing and resolving the company's roster must come before the operator's
            // login.
            DevicePairingRepository(net.api<DevicePairingApi>(), Dispatchers.IO).requestClaim("eq-cam-101", "CAM-101", "mine-1")
            net.pairIn("mine-1")
            (net.graph.operatorRosterRepositoryProvider.get() as OperatorRosterRepository).resolveVerdict("co-1", "mine-1")
            (net.graph.operatorLoginProvider.get() as OperatorLogin).login("10234", "co-1")
        }
        // The stored refresh token no longer opens: the renewal that a 401 asks for ends the session.
        val store = net.sessionStore.secureStore
        // The refresh token is written as a value sealed under the access token's name, so it
        // can't be read back as the refresh token; the expected cause RefreshUnreadable reflects
        // this, and commit() writes before the request.
        store.prefs.edit().putString("fenrotec_refresh_token", store.encryptValue("fenrotec_access_token", "rt")).commit()
        // With access tokens expired, the next call gets a 401 and asks for a renewal.
        net.server.expireAccessTokens()
        runBlocking { net.api<FleetService>().getMines("1") }
        assertEquals(SessionState.LOGGED_OUT, net.sessionStore.stateFlow.value)
        // The event and the report arrive asynchronously, so the test waits for both.
        awaitThat("the session end's event and report") {
            FirebaseRecords.events().any { it.name == "session_ended" } && FirebaseRecords.crashes().isNotEmpty()
        }
        // screen_viewed events are filtered out, leaving the login and the session end with its
        // cause and prior state.
        assertEquals(
            listOf("operator_login_succeeded" to null, "session_ended" to """{"cause":"RefreshUnreadable","from":"ACTIVE"}"""),
            FirebaseRecords.events().map { it.name to it.properties?.toString() }.filter { it.first != "screen_viewed" },
        )
        // The session end also produces exactly one crash report, a NonFatalReport.
        assertEquals(listOf(NonFatalReport::class.java), FirebaseRecords.crashes().map { it.throwable.javaClass })

        // The throw is uncaught on its own thread; join waits for it, so the count below is read
        // after the crash is logged.
        Thread { error("a crash") }.apply { start(); join() }
        assertEquals(1, runBlocking { net.db.getMessageDao().countCrashLogsSince(0L) })
    }
}
