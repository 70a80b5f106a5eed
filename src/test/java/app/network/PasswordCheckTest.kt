/*
 * Checks password verification through the token authenticator. After the server expires access
 * tokens, verifying the right password renews the access token and succeeds. A wrong password
 * reports INVALID_PASSWORD. Once the refresh token can no longer be used, the check fails as
 * UNAVAILABLE.
 */
package app.network

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordCheckTest {
    @Test
    fun aRefusedTokenIsRenewedOnceAndTheCheckAskedAgain() = CabNetwork().use { net ->
        net.signIn()
        val checker = net.graph.tokenAuthenticatorProvider.get() as TokenAuthenticator
        val before = net.sessionStore.accessToken
        net.server.expireAccessTokens()
        assertEquals(Verified, runBlocking { checker.verifyPassword("Faena2026!") })
        assertNotEquals(before, net.sessionStore.accessToken)
        assertEquals(AuthError(AuthErrorReason.INVALID_PASSWORD), runBlocking { checker.verifyPassword("wrong") })
        // A token that cannot be renewed (the session is gone) fails the check.
        net.server.expireAccessTokens()
        // Clearing the in-memory refresh token and saving a stale access token with an
        // already-used refresh token leaves the authenticator no session it can renew.
        net.sessionStore.refreshToken = null
        net.sessionStore.secureStore.saveSession("stale", "rt-reused", net.sessionStore.user, 0L)
        assertEquals(AuthError(AuthErrorReason.UNAVAILABLE), runBlocking { checker.verifyPassword("Faena2026!") })
    }
}
