/*
 * Signs in with a wrong password, expecting INVALID_CREDENTIALS and no stored access token. It
 * then signs in with the default password. The result must name the supervisor and the mine, the
 * server must hold no pairing, the session store must persist the user, and the rotation record
 * must hold the same access token.
 */
package app.network

import app.equipment.AuthSuccess
import app.equipment.LoginFailure
import app.equipment.LoginFailureReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Test
    fun supervisorSignsInAndAWrongPasswordIsRefused() = CabNetwork().use { net ->
        assertEquals(LoginFailure(LoginFailureReason.INVALID_CREDENTIALS), net.signIn("wrong"))
        assertNull(net.sessionStore.accessToken)

        val result = net.signIn() as AuthSuccess
        assertEquals("usr-sup-1", result.user.id)
        assertEquals("mine-1", result.user.mineId)
        net.sessionStore.load()
        assertEquals(net.server.pairings.size, 0)
        assertEquals(result.user, net.sessionStore.user)
        assertEquals(net.sessionStore.accessToken, net.rotationRecord.accessToken.token)
    }
}
