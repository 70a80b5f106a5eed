/*
 * Checks session renewal in three situations. A request answered 401 after the server expires
 * tokens is replayed with a rotated token and succeeds. A refresh token that was already used
 * gives a DEFINITIVE rotation outcome and logs the session out. A token lifetime of 45 seconds
 * makes the stream preflight renew right after sign-in, and a last-renewal time ten minutes old
 * makes the app renew once the session becomes active.
 */
package app.network

import app.api.FleetService
import app.auth.RenewalGuard
import app.auth.RotationOutcome
import app.operator.SessionState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenRenewalTest {
    @Test
    fun aRequestAnswered401IsReplayedAfterOneRotation() = CabNetwork().use { net ->
        net.signIn()
        val before = net.sessionStore.accessToken
        net.server.expireAccessTokens()
        val mines = runBlocking { net.api<FleetService>().getMines("1") }
        // A 200 here means the 401 was met by a rotation and the replayed request succeeded.
        assertEquals(200, mines.code())
        assertNotEquals(before, net.sessionStore.accessToken)

        // A refresh token the server already rotated is a verdict: the session ends.
        net.sessionStore.refreshToken = null
        net.sessionStore.secureStore.saveSession("stale", "rt-reused", net.sessionStore.user, 0L)
        assertEquals(RotationOutcome.DEFINITIVE, net.rotator.tryRotate("stale", null, 5_000, false))
        assertEquals(SessionState.LOGGED_OUT, net.sessionStore.stateFlow.value)
    }

    @Test
    fun aTokenThatExpiresWithinAMinuteIsRenewedBeforeTheDeviceStreamConnects() = CabNetwork().use { net ->
        net.server.setTokenLifetime(45)
        net.signIn()
        app.liveness.awaitThat("the stream preflight's renewal") { net.server.refreshes >= 1 }
        assertEquals(200, runBlocking { net.api<FleetService>().getMines("1") }.code())
    }

    @Test
    fun aSessionIsRenewedWhenItBecomesActiveOnceItsLastRenewalIsTenMinutesOld() = CabNetwork().use { net ->
        val guard = net.graph.renewalGuardProvider.get() as RenewalGuard
        // Backdating the saved renewal time by exactly DEFAULT_RENEW_AFTER_MS makes the session
        // due for renewal as soon as sign-in activates it.
        runBlocking { guard.saveDeviceTimestamp(System.currentTimeMillis() - RenewalGuard.DEFAULT_RENEW_AFTER_MS) }
        net.signIn()
        // The wait requires exactly one refresh on the server, so it does not match if a second
        // renewal happens.
        app.liveness.awaitThat("the app's renewal") { net.server.refreshes == 1 }
        assertEquals(200, runBlocking { net.api<FleetService>().getMines("1") }.code())
    }
}
